// Stand-in for the easou ad network's interstitial: loadAd() succeeds when the key is not empty,
// showAd() shows a plain dialog.
package com.easou.ecom.mads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdSwitch {
    private final String key;
    private InterstitialAdSwitchListener listener;

    public InterstitialAdSwitch(Context context, InterstitialAd.AdSize size, String key) {
        this.key = key;
    }

    public void setInterstitialAdSwitchListener(InterstitialAdSwitchListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key != null && !key.isEmpty())
                listener.onReceiveAd();
            else
                listener.onFailedToReceiveAd();
        });
    }

    public void showAd(Context context) {
        new AlertDialog.Builder(context).setMessage("Ad")
                .setOnDismissListener(d -> listener.onAdDismiss()).show();
    }
}
