package com.callevex.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.callevex.log.MyLog;
import com.callevex.spot.ISpot;
import com.callevex.spot.SpotBD;
import com.callevex.spot.SpotGdt;
import com.callevex.spot.SpotIxriLix;
import com.callevex.spot.SpotIxriLixFull;
import com.callevex.spot.SpotYs;
import com.callevex.util.Utils;
import com.dallevel.game.bubblesnow.R;

import java.util.List;

/**
 * The ad layer the activity talks to: popups from the sources in Utils.adapterData_spot, and
 * the exit flow.
 */
public class MySDK {
    /**
     * Created on the first getSDK call. AdsTest resets it by reflection under the field name sdk,
     * so renaming it breaks those tests.
     */
    private static MySDK sdk;

    /**
     * Runs on the main looper. Popups are posted with their activity as token, which lets onPause
     * drop them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The current popup source, as a count that wraps around the order. */
    private int current;
    /** How many sources the running popup request has tried. */
    private int tried;
    /** The activity between onStart and onStop: popups are shown only on it. */
    private Activity started;
    private AlertDialog exitDialog;

    public static MySDK getSDK() {
        if (sdk == null)
            sdk = new MySDK();
        return sdk;
    }

    /**
     * Shows a popup from the current source, skipping sources that are off; one request tries
     * each source at most once.
     *
     * @param newRequest true starts a request, false goes on with the running one
     * @param next       true moves to the next source first
     * @param later      true shows it once the main looper is free, false now
     */
    public void showPopAd(final Activity ctx, boolean newRequest, boolean next, boolean later) {
        final List<String> order = Utils.adapterData_spot;
        if (order == null || order.isEmpty())
            return;
        // A continuing request keeps its count, so one request never makes more attempts than
        // there are sources.
        if (newRequest)
            tried = 0;
        if (next)
            current++;
        Runnable show = new Runnable() {
            public void run() {
                // Checked when the task runs, not when it is posted, so a popup meant for a
                // stopped activity is dropped.
                if (ctx != started)
                    return;
                // With three sources, tried goes 1, 2, 3 and the loop stops, even if all three are
                // off or fail.
                while (tried < order.size()) {
                    tried++;
                    // current only grows; the modulo wraps it onto the order.
                    String name = order.get(current % order.size());
                    try {
                        ISpot spot = spot(ctx, name);
                        if (spot != null && spot.isEffective()) {
                            spot.show(ctx);
                            return;
                        }
                    } catch (Exception e) {
                        MyLog.d("MySDK", "popup source failed: " + name, e);
                    }
                    // Advances only past a source that is off or failed, so the next request
                    // starts with the source that last showed.
                    current++;
                }
            }
        };
        // Posted for the current uptime, with the activity as token, so it runs once the looper is
        // free and onPause can remove it.
        if (later)
            handler.postAtTime(show, ctx, SystemClock.uptimeMillis());
        else
            show.run();
    }

    private static ISpot spot(Activity ctx, String name) {
        switch (name) {
            case Utils.C_BANNER_BD:
                return SpotBD.getSpots(ctx);
            case Utils.C_BANNER_GDT:
                return SpotGdt.getSpots(ctx);
            case Utils.C_BANNER_IXRILIX:
                return SpotIxriLix.getSpots(ctx);
            case Utils.C_BANNER_IXRILIX_FULL:
                return SpotIxriLixFull.getSpots(ctx);
            case Utils.C_BANNER_YSOU:
                return SpotYs.getSpots(ctx);
            default:
                // An unknown name gives null, which the loop treats as a source that is off.
                return null;
        }
    }

    /** @param showAd whether a popup is shown on resume */
    public void onResume(Activity ctx, boolean showAd) {
        if (showAd)
            showPopAd(ctx, true, false, true);
    }

    /** Drops the popups that wait for this activity. */
    public void onPause(Activity ctx) {
        // Removes only the tasks posted with this activity as token.
        handler.removeCallbacksAndMessages(ctx);
    }

    public void onStart(Activity ctx) {
        started = ctx;
    }

    public void onStop(Activity ctx) {
        // Clears only if this activity is still the started one, so a newer activity's onStart
        // that came first is kept.
        if (started == ctx)
            started = null;
    }

    /** Closes this activity's exit dialog. */
    public void destory(Activity ctx) {
        // Dismissed only when the dialog belongs to this activity.
        if (exitDialog != null && exitDialog.getOwnerActivity() == ctx)
            exitDialog.dismiss();
    }

    /**
     * Asks the player to confirm leaving; yes finishes the activity.
     *
     * @param showAd whether a popup is shown with the question
     */
    public void exitAd(final Activity ctx, boolean showAd) {
        // The popup request runs now, before the exit dialog is built.
        if (showAd)
            showPopAd(ctx, true, false, false);
        exitDialog = new AlertDialog.Builder(ctx)
                .setMessage(R.string.exit_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ctx.finish())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The owner lets destory tell whose dialog this is.
        exitDialog.setOwnerActivity(ctx);
        exitDialog.show();
    }

    public void onBackPressed(Activity ctx) {
        exitAd(ctx, true);
    }
}
