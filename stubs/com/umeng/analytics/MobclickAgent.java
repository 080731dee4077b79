// Stand-in for Umeng analytics: online parameters are read from the shared preferences
// "umeng_online_params" (a run fills them, "" when unset); session calls and process kills are
// counted in the shared preferences "umeng_sessions".
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public class MobclickAgent {

    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences("umeng_online_params", 0).getString(key, "");
    }

    public static void onResume(Context context) {
        count(context, "resumes");
    }

    public static void onPause(Context context) {
        count(context, "pauses");
    }

    public static void onKillProcess(Context context) {
        count(context, "kills");
    }

    private static void count(Context context, String key) {
        SharedPreferences sessions = context.getSharedPreferences("umeng_sessions", 0);
        sessions.edit().putInt(key, sessions.getInt(key, 0) + 1).commit();
    }
}
