// Stand-in for the easou ad network's interstitial sizes.
package com.easou.ecom.mads;

public class InterstitialAd {
    public enum AdSize {
        SIZE_300x250
    }
}
