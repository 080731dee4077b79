// Stand-in for the baidu ad network's interstitial: loadAd() succeeds when the app sec and sid
// were set, showAd() shows a plain dialog.
package com.baidu.mobads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    static String appSec, appSid;
    private InterstitialAdListener listener;

    public static void setAppSec(Context context, String sec) {
        appSec = sec;
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public InterstitialAd(Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appSec != null && !appSec.isEmpty() && appSid != null && !appSid.isEmpty())
                listener.onAdReady();
            else
                listener.onAdFailed("no app sec or sid");
        });
    }

    public void showAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad")
                .setOnDismissListener(d -> listener.onAdDismissed()).show();
        listener.onAdPresent();
    }
}
