/*
 * Robolectric tests of banner rotation in MyLinearLayout and popup choice in MySDK. Each test
 * first clears the ad singletons by reflection, loads a fixed id set into Security, switches on
 * only the ixrilix source and marks the test activity as started, so that popups may show on it.
 * Main looper tasks are run by hand, some in bounded counts, so that a source that keeps retrying
 * shows as leftover work instead of hanging the test.
 */
package com.callevex.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.callevex.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Properties ids = new Properties();

    /** Drops the ad layer's singletons, which outlive a test. */
    public static void resetAds() throws Exception {
        // Each entry is a class path under com.callevex and a static field, split at the last dot;
        // setting the field to null makes the next getSDK call build a new MySDK.
        for (String name : new String[]{"ads.MySDK.sdk", "spot.SpotBD.spot", "spot.SpotGdt.spot",
                "spot.SpotIxriLix.spot", "spot.SpotIxriLixFull.spot", "spot.SpotYs.spot"}) {
            int dot = name.lastIndexOf('.');
            Field field = Class.forName("com.callevex." + name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        resetAds();
        ids.setProperty("gdtAppId", "app");
        ids.setProperty("gdtAId", "banner");
        ids.setProperty("ixrilix_fullID", "full");
        Security.getInstance().setIds(ids);
        // Only ixrilix counts as on for Utils.isSourceOn.
        Utils.sourcesOn = List.of(Utils.C_BANNER_IXRILIX);
        // MySDK shows popups only on the started activity, so without this every popup run returns
        // at once.
        MySDK.getSDK().onStart(activity);
    }

    private MyLinearLayout banner(String... order) {
        Utils.adapterData = List.of(order);
        MyLinearLayout layout = new MyLinearLayout(activity);
        // Three tasks let the sources' posted work run, while a source that reposts itself forever
        // still leaves work behind.
        runTasks(3);
        return layout;
    }

    /** Runs a bounded number of main looper tasks, so that a source retried forever fails the test. */
    private static void runTasks(int count) {
        for (int i = 0; i < count; i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void failingBannerRotatesOnlyWithMoreSources() {
        // With ixrilix first and gdt second the layout ends up holding gdt's AdView, so the
        // ixrilix banner gave way to the next source; with ixrilix alone it stays shown.
        MyLinearLayout layout = banner(Utils.C_BANNER_IXRILIX, Utils.C_BANNER_GDT);
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof com.qq.e.ads.AdView);

        layout = banner(Utils.C_BANNER_IXRILIX);
        assertTrue(layout.getChildAt(0) instanceof com.ixrilix.android.ads.api.AdView);
    }

    @Test
    public void popupSkipsSourcesOffAndTriesNextOnFailure() {
        Utils.adapterData_spot = List.of(Utils.C_BANNER_GDT, Utils.C_BANNER_IXRILIX, Utils.C_BANNER_IXRILIX_FULL);
        // A new request shown at once, trying gdt, then ixrilix, then ixrilix_full, until one
        // shows; exactly one dialog must result.
        MySDK.getSDK().showPopAd(activity, true, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loneFailingPopupDoesNotLoop() {
        Utils.adapterData_spot = List.of(Utils.C_BANNER_IXRILIX);
        MySDK.getSDK().showPopAd(activity, true, false, false);
        // Were the failure to ask MySDK for the next source within the running request, tried is
        // already 1 of 1, so the while loop does not run again and nothing is reposted.
        runTasks(3);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    private Context popupOn(Activity shown) {
        MySDK.getSDK().onStart(shown);
        MySDK.getSDK().showPopAd(shown, true, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's context wraps the activity it was built on; unwrapping it tells which
        // activity the popup went to.
        return ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext();
    }

    @Test
    public void popupSourceSwitchedOnLaterShowsOnTheCurrentActivity() {
        // Ids for the baidu and gdt popups, set on the Properties object Security already holds,
        // so they take effect without another setIds.
        ids.setProperty("gdtAId_spot", "spot");
        ids.setProperty("app_Sec", "sec");
        ids.setProperty("app_Sid", "sid");
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        for (String source : new String[]{Utils.C_BANNER_BD, Utils.C_BANNER_GDT}) {
            Utils.adapterData_spot = List.of(source);
            // The popup is first asked for while the source is off, then the source is switched
            // on: later popups must still appear on the activity passed to each call, first the
            // old one and then a newly started one.
            Utils.sourcesOn = List.of();
            MySDK.getSDK().onStart(activity);
            MySDK.getSDK().showPopAd(activity, true, false, false);
            Utils.sourcesOn = List.of(source);
            assertSame(source, activity, popupOn(activity));
            assertSame(source, next, popupOn(next));
            ShadowDialog.reset();
        }
    }
}
