// Stand-in for the easou ad network's interstitial listener.
package com.easou.ecom.mads;

public interface InterstitialAdSwitchListener {
    void onReceiveAd();

    void onFailedToReceiveAd();

    void onClick();

    void onAdDismiss();
}
