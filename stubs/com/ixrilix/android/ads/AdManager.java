// Stand-in for the ixrilix ad network's global settings: it only keeps them.
package com.ixrilix.android.ads;

import android.app.Activity;

public class AdManager {
    public static boolean lbs, relateScreenRotate, animation, logMode, canHardWare, expandToolBar;

    public static void setEnableLbs(boolean on) {
        lbs = on;
    }

    public static void setRelateScreenRotate(Activity activity, boolean on) {
        relateScreenRotate = on;
    }

    public static void setAnimation(boolean on) {
        animation = on;
    }

    public static void setLogMode(boolean on) {
        logMode = on;
    }

    public static void setCanHardWare(boolean on) {
        canHardWare = on;
    }

    public static void setExpandToolBar(boolean on) {
        expandToolBar = on;
    }
}
