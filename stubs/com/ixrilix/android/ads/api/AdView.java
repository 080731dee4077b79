// Stand-in for the ixrilix ad network's banner: a plain labelled view; start() loads, which
// succeeds when the banner id is not empty.
package com.ixrilix.android.ads.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
    private final String id;
    private AdBannerListener listener;

    public AdView(Activity activity, String id, boolean arg2, boolean arg3) {
        super(activity);
        this.id = id;
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 90, 160));
    }

    public void setAdBannerListener(AdBannerListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null && !id.isEmpty())
                listener.onReceiveAd(this);
            else
                listener.onFailedToReceiveAd(this);
        });
    }
}
