// Stand-in for the ixrilix ad network's full-screen ad: start() loads (success when the id is not
// empty), showFs() shows a plain full-screen dialog.
package com.ixrilix.android.ads.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdFullScreen {
    private final Activity activity;
    private final String id;
    private AdFsListener listener;

    public AdFullScreen(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public void setAdFsListener(AdFsListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null && !id.isEmpty())
                listener.onReceiveFullScreenAd();
            else
                listener.onFailedToReceiveFullScreenAd();
        });
    }

    public void showFs() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0, 90, 160));
        dialog.setContentView(view);
        dialog.show();
        listener.onDisplayFullScreenAd();
    }
}
