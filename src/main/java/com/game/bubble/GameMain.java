/*
 * Hosts the cocos2d-x game and connects it to Google Play Games sign-in and leaderboards, ad SDK
 * lifecycle hooks and a bottom banner. Native code reaches Java through the JniCall listener
 * registered in onCreate. A rank request is moved onto the UI thread, submits the stage as a score
 * and opens the leaderboards. Sign-in state is held in the static isSign and saved as existsSign
 * in the "ranks" preferences, and a pending leaderboard request is remembered in isRank until
 * sign-in succeeds.
 */
package com.game.bubble;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.dallevel.game.bubblesnow.R;
import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.callevex.ads.MyLinearLayout;
import com.callevex.ads.MySDK;
import com.callevex.log.MyLog;
import com.callevex.util.Configure;
import com.callevex.util.ServerDataInit;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements GameHelper.GameHelperListener {

    static {
        System.loadLibrary("cocos2dcpp");
    }

    GameHelper mHelper;
    private Call call;

    public interface Call {
        void signState(boolean state);
    }

    /**
     * Set when the leaderboards were requested before sign-in; onSignInSucceeded then opens them,
     * and toRank clears the flag.
     */
    boolean isRank;
    SharedPreferences share;
    static int ACTION_RANKS = 3000;
    static int ACTION_RANKS_LOGIN = 3001;
    static boolean isSign;
    /**
     * Only ACTION_RANKS is acted on; other action codes, score1 and score2 are ignored, and the
     * stage number is what gets submitted as the score.
     */
    JniCall listener = new JniSdkImpl(this) {
        public void jniCallRank(int actionCode, int stage, int score1, int score2) {
            if (actionCode == ACTION_RANKS) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        localCallRank(stage);
                    }
                });
            }

        }
    };

    @Override
    public void onSignInFailed() {
        isSign = false;
        share.edit().putBoolean("existsSign", false).commit();
        if (this.call != null)
            call.signState(false);
    }

    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public void onSignInSucceeded() {
        share.edit().putBoolean("existsSign", true).commit();
        isSign = true;
        if (this.call != null)
            call.signState(true);
        if (isRank)
            toRank();
    }

    public void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passing the result to GameHelper lets it complete a sign-in that needed a resolution
        // screen.
        mHelper.onActivityResult(requestCode, resultCode, intent);

    }

    public void toSign() {
        runOnUiThread(new Runnable() {
            public void run() {
                // When already signed in, it signs out, reports false to the Call and starts a new
                // sign-in.
                if (!isSign)
                    mHelper.beginUserInitiatedSignIn();
                else {
                    mHelper.signOut();
                    isSign = false;
                    mHelper.beginUserInitiatedSignIn();
                    if (GameMain.this.call != null)
                        GameMain.this.call.signState(false);
                }
            }
        });
    }

    public void toRank() {
        if (mHelper.isSignedIn()) {
            isRank = false;
            startActivityForResult(
                    Games.Leaderboards.getAllLeaderboardsIntent(mHelper
                            .getApiClient()), 1);
        } else {
            isRank = true;
            toSign();
        }
    }

    public void submitScore(int type, long score) {
        try {
            System.out.println(String.format(">>>>>>>>submitScore>>>type:%d   score:%d", type, score));
            // Uses the saved flag, not isSign. When the flag is false the score is dropped and
            // toRank starts sign-in instead; only type 0 is submitted, to the level leaderboard.
            if (share.getBoolean("existsSign", false)) {
                if (type == 0)
                    Games.Leaderboards.submitScore(mHelper.getApiClient(),
                            getString(R.string.leaderboard_level_ranks), score);
            } else
                toRank();
        } catch (Exception e) {
            MyLog.d("", "submitScore error", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ServerDataInit().initServer(this, true);
        JniUtil.init(listener);
        // share is assigned here, before onStart lets GameHelper sign in and call
        // onSignInSucceeded or onSignInFailed, both of which write to it.
        share = getSharedPreferences("ranks", MODE_PRIVATE);
        mHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
        mHelper.setup(this);
        addBanner();
    }

    public void callPay(int id) {
    }

    public float getScoreRate() {

        String value = MobclickAgent.getConfigParams(this, "target_rate");
        // Falls back to 1.1 when the online parameter is missing or not a number; for example
        // "1.25" gives 1.25 and "abc" gives 1.1.
        float result = 1.1f;
        try {
            result = Float.valueOf(value);
        } catch (Exception e) {
        }
        return result;
    }

    MyLinearLayout ad;

    @SuppressLint("NewApi")
    private void addBanner() {
        // Adds the banner only on tall screens; for example 720 wide by 1280 high qualifies, while
        // 1280 by 720 does not.
        if (Configure.getSwidth(this) / Configure.getSheight(this) <= 0.7f) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = 0;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            ad = new MyLinearLayout(this);
            // View.setAlpha needs API 11 and this gate requires API 13, so older devices keep full
            // opacity; a missing or bad b_alpha value gives 0.88.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                String value = MobclickAgent.getConfigParams(this, "b_alpha");
                try {
                    float result = Float.parseFloat(value);
                    ad.setAlpha(result);
                } catch (Exception e) {
                    ad.setAlpha(0.88f);
                }
            }

            // 50 density-independent pixels; at density 2.0 that is 100 px.
            lp.height = (int) (Configure.getSdensity(this) * 50);
            addContentView(ad, lp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JniUtil.onResume();
        MySDK.getSDK().onResume(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JniUtil.onPause();
        MySDK.getSDK().onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MySDK.getSDK().onStart(this);
        mHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MySDK.getSDK().onStop(this);
        mHelper.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back goes to exitAd and the method returns false without calling super; other keys reach
        // Cocos2dxActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MySDK.getSDK().exitAd(this, true);
        } else
            flag = super.onKeyDown(keyCode, event);
        return flag;
    }

    @Override
    public void onBackPressed() {
        MySDK.getSDK().onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MySDK.getSDK().destory(this);
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, analytics is told the process is ending and cocos2d-x terminates the
        // process.
        MobclickAgent.onKillProcess(this);
        Cocos2dxHelper.terminateProcess();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Red 5, green 6, blue 5 bits, no alpha, 16-bit depth and 8-bit stencil.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // create a stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    public void localCallRank(int stage) {
        submitScore(0, stage);
        // When not signed in, submitScore has already started sign-in through toRank, so the
        // leaderboards are not opened a second time here.
        if (share.getBoolean("existsSign", false))
            toRank();
    }
}
