/*
 * Robolectric tests of GameMain, the activity that hosts the native game view, the ad banner and
 * popups, games sign-in and leaderboards, and the ask-before-leaving flow. Online parameters are
 * faked by writing to the umeng_online_params preferences, and Games.Leaderboards.scores, a static
 * map, is cleared before each test together with the ad singletons. Sign-in depends on an account
 * in the shadow AccountManager; sign-in and opening the boards complete only once the main looper
 * runs, so tests call idle between a request and its check.
 */
package com.game.bubble;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.ads.AdsTest;
import com.callevex.ads.MyLinearLayout;
import com.google.android.gms.games.Games;
import com.util.JniUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Collects, in order, the values GameMain passes to the callback given to setCall.
     */
    private final List<Boolean> told = new ArrayList<>();
    private ActivityController<GameMain> controller;
    private GameMain game;

    @Before
    public void reset() throws Exception {
        AdsTest.resetAds();
        Games.Leaderboards.scores.clear();
    }

    private void start(boolean account) {
        if (account)
            addAccount();
        controller = Robolectric.buildActivity(GameMain.class).setup();
        game = controller.get();
        game.setCall(told::add);
    }

    private void addAccount() {
        // The account that sign-in finds; adding it before or after start picks whether the game
        // launches signed in.
        shadowOf(AccountManager.get(app)).addAccount(new Account("player@example.com", "com.google"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MyLinearLayout banner() {
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof MyLinearLayout)
                return (MyLinearLayout) content.getChildAt(i);
        return null;
    }

    private Long score() {
        // The best score held for the level leaderboard, or null when none was submitted.
        return Games.Leaderboards.scores.get(game.getString(com.dallevel.game.bubblesnow.R.string.leaderboard_level_ranks));
    }

    private void setOnline(String key, String value) {
        app.getSharedPreferences("umeng_online_params", 0).edit().putString(key, value).commit();
    }

    private Intent openedBoards() {
        Intent intent = shadowOf(game).getNextStartedActivity();
        // Only a started intent with the all-leaderboards action counts; getNextStartedActivity
        // also takes the intent off the shadow's list, so each call sees a new one.
        return intent != null && Games.Leaderboards.ACTION_SHOW_ALL.equals(intent.getAction()) ? intent : null;
    }

    @Test
    public void startShowsEngineViewAndBannerAtBottom() {
        // A b_alpha of 0.5 sets the banner's alpha; a value that is not a number gives 0.88, as
        // the second start shows.
        setOnline("b_alpha", "0.5");
        start(false);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof org.cocos2dx.lib.Cocos2dxGLSurfaceView);
        MyLinearLayout banner = banner();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, lp.gravity);
        // The banner is 50 dp tall: at density 1.0 that is 50 pixels, at 2.0 it is 100.
        assertEquals((int) (game.getResources().getDisplayMetrics().density * 50), lp.height);
        assertEquals(0.5f, banner.getAlpha(), 0.001f);
        assertTrue(banner.getChildAt(0) instanceof com.ixrilix.android.ads.api.AdView);

        setOnline("b_alpha", "clear");
        start(false);
        assertEquals(0.88f, banner().getAlpha(), 0.001f);
    }

    @Test
    @Config(qualifiers = "land")
    public void wideScreenHasNoBanner() {
        start(false);
        assertNull(banner());
    }

    @Test
    public void scoreRateFromOnlineParameter() {
        start(false);
        // With no target_rate value the rate is 1.1; the value is read at each call, since 1.5
        // takes effect without a restart.
        assertEquals(1.1f, game.getScoreRate(), 0.001f);
        setOnline("target_rate", "1.5");
        assertEquals(1.5f, game.getScoreRate(), 0.001f);
    }

    @Test
    public void toSignWhenSignedOutSignsIn() {
        start(false);
        // existsSign records a saved sign-in; it is false after a start with no account.
        assertFalse(game.share.getBoolean("existsSign", true));
        addAccount();
        game.toSign();
        idle();
        assertEquals(List.of(true), told);
        assertTrue(game.share.getBoolean("existsSign", false));
    }

    @Test
    public void toSignWhenSignedInSignsOutThenIn() {
        start(true);
        assertTrue(GameMain.isSign);
        game.toSign();
        // Signing out reports false at once; signing back in reports true only after the looper
        // runs.
        assertEquals(List.of(false), told);
        idle();
        assertEquals(List.of(false, true), told);
    }

    @Test
    public void toRankSignsInFirstThenOpensBoards() {
        start(false);
        addAccount();
        game.toRank();
        assertNull(openedBoards());
        idle();
        assertNotNull(openedBoards());
    }

    @Test
    public void submitScoreNeedsSavedSignIn() {
        start(false);
        addAccount();
        // Without a saved sign-in the first submit signs in and opens the boards but keeps no
        // score; the second, now signed in, is kept.
        game.submitScore(0, 5);
        idle();
        assertTrue(Games.Leaderboards.scores.isEmpty());
        assertNotNull(openedBoards());

        game.submitScore(0, 42);
        assertEquals(42L, (long) score());

        // After pause and stop the submit of 99 is dropped, so the best stays 42; the map would
        // keep the larger 99 had it been sent.
        controller.pause().stop();
        game.submitScore(0, 99);
        assertEquals(42L, (long) score());
    }

    @Test
    public void nativeRankCallSubmitsStageAndOpensBoards() {
        start(true);
        // Action 3001 submits nothing; 3000 submits its stage, 7, as the score and opens the
        // boards.
        JniUtil.callRank(3001, 3, 0, 0);
        idle();
        assertTrue(Games.Leaderboards.scores.isEmpty());
        JniUtil.callRank(3000, 7, 0, 0);
        idle();
        assertEquals(7L, (long) score());
        assertNotNull(openedBoards());
    }

    @Test
    public void resumeShowsPopupAndSessionsAreCounted() {
        start(false);
        // Resuming during setup already shows a popup.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.pause();
        // One resume and one pause are counted in the umeng_sessions preferences.
        assertEquals(1, app.getSharedPreferences("umeng_sessions", 0).getInt("resumes", 0));
        assertEquals(1, app.getSharedPreferences("umeng_sessions", 0).getInt("pauses", 0));
    }

    @Test
    public void backAsksBeforeLeaving() {
        start(false);
        game.onBackPressed();
        // Cancel closes the question and leaves the game running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());

        // The back key through onKeyDown opens the same question; OK finishes the activity, counts
        // one kill and kills the process.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
        assertEquals(1, app.getSharedPreferences("umeng_sessions", 0).getInt("kills", 0));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
