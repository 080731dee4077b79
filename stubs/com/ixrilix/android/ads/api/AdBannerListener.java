// Stand-in for the ixrilix ad network's banner listener.
package com.ixrilix.android.ads.api;

public interface AdBannerListener {
    void onReceiveAd(AdView view);

    void onFailedToReceiveAd(AdView view);

    void onClickBanner(AdView view);
}
