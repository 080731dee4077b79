// Stand-in for the ixrilix ad network's interstitial listener.
package com.ixrilix.android.ads.api;

public interface AdInterstitialListener {
    void onReceivedItstAd();

    void onFailedToReceiveItstAd();

    void onDisplayItst();

    void onCloseItst();

    void onClickItst();
}
