// Stand-in for the ixrilix ad network's full-screen ad listener.
package com.ixrilix.android.ads.api;

public interface AdFsListener {
    void onStartFullScreenLandPage();

    void onReceiveFullScreenAd();

    void onFinishFullScreenAd();

    void onFailedToReceiveFullScreenAd();

    void onEndFullScreenLandpage();

    void onDisplayFullScreenAd();

    void onClickFullScreenAd();
}
