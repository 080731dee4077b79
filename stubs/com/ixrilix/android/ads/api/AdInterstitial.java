// Stand-in for the ixrilix ad network's interstitial: start() loads (success when the id is not
// empty), showItst() shows a plain dialog.
package com.ixrilix.android.ads.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class AdInterstitial {
    private final Activity activity;
    private final String id;
    private AdInterstitialListener listener;

    public AdInterstitial(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public void setAdInterstitialListener(AdInterstitialListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null && !id.isEmpty())
                listener.onReceivedItstAd();
            else
                listener.onFailedToReceiveItstAd();
        });
    }

    public void showItst() {
        new AlertDialog.Builder(activity).setMessage("Ad").show();
        listener.onDisplayItst();
    }
}
