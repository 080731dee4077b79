package com.util;

import android.app.Activity;

/**
 * A native-bridge listener bound to the activity the game runs in.
 */
public abstract class JniSdkImpl implements JniCall {
    /**
     * Package-private, so JniUtil can reach the activity for analytics sessions.
     */
    final Activity activity;

    public JniSdkImpl(Activity activity) {
        this.activity = activity;
    }
}
