// Stand-in for the gdt ad network's interstitial listener.
package com.qq.e.ads;

public interface InterstitialAdListener {
    void onFail();

    void onBack();

    void onAdReceive();
}
