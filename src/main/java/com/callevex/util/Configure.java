/*
 * Holds the log switch, which starts as the build's debug flag, and reads screen size and density
 * from the context's display metrics on each call.
 */
package com.callevex.util;

import android.content.Context;

import com.dallevel.game.bubblesnow.BuildConfig;

public class Configure {
    public static boolean LOG_ON = BuildConfig.DEBUG;

    /** The screen width in pixels. */
    public static int getSwidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels. */
    public static int getSheight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getSdensity(Context ctx) {
        // The scale from dp to pixels, 1.0 at 160 dpi.
        return ctx.getResources().getDisplayMetrics().density;
    }
}
