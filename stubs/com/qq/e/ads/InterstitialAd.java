// Stand-in for the gdt ad network's interstitial: loadAd() succeeds when both ids are not
// empty, show() shows a plain dialog.
package com.qq.e.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String appId, posId;
    private InterstitialAdListener listener;

    public InterstitialAd(Activity activity, String appId, String posId) {
        this.appId = appId;
        this.posId = posId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId != null && !appId.isEmpty() && posId != null && !posId.isEmpty())
                listener.onAdReceive();
            else
                listener.onFail();
        });
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad")
                .setOnDismissListener(d -> listener.onBack()).show();
    }
}
