package com.util;

import com.umeng.analytics.MobclickAgent;

/**
 * The native bridge: the native game calls the static methods here, which reach the registered
 * listener.
 */
public class JniUtil {
    /**
     * Only one listener is kept; each init replaces the last.
     */
    private static JniCall listener;

    public static void init(JniCall call) {
        listener = call;
    }

    /** Called by the native game for a rank action. */
    public static void callRank(int actionCode, int stage, int score1, int score2) {
        // A call made before init is dropped.
        if (listener != null)
            listener.jniCallRank(actionCode, stage, score1, score2);
    }

    /** Starts the analytics session of the listener's activity. */
    public static void onResume() {
        // Expects a JniSdkImpl to have been registered through init.
        MobclickAgent.onResume(((JniSdkImpl) listener).activity);
    }

    /** Ends the analytics session of the listener's activity. */
    public static void onPause() {
        MobclickAgent.onPause(((JniSdkImpl) listener).activity);
    }
}
