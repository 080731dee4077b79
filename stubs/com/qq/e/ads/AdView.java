// Stand-in for the gdt ad network's banner: a plain labelled view, visible once a fetch with a
// non-empty app id and position id succeeds, and invisible otherwise.
package com.qq.e.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    private final String appId, posId;

    public AdView(Activity activity, AdSize size, String appId, String posId) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(250, 200, 40));
    }

    public void fetchAd(AdRequest request) {
        boolean ok = appId != null && !appId.isEmpty() && posId != null && !posId.isEmpty();
        post(() -> setVisibility(ok ? VISIBLE : INVISIBLE));
    }
}
