/*
 * Loads and shows an interstitial from the com.baidu.mobads SDK through one shared SpotBD. show
 * only starts loading, and the ad appears when the SDK calls onAdReady. On failure the request
 * goes to MySDK.showPopAd so that another interstitial source can be tried.
 */
package com.callevex.spot;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.callevex.ads.MySDK;
import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Utils;

/**
 * The Baidu interstitial is built in the constructor, if the source is enabled; getSpots builds it
 * again when it is missing or the Activity changed.
 */
public class SpotBD implements ISpot {
    /**
     * Shared instance that getSpots replaces, so an older reference keeps its own Activity and ad.
     */
    static SpotBD spot = null;
    private InterstitialAd interstitialAd;

    Activity ctx;

    private SpotBD(Activity ctx) {
        this.ctx = ctx;
        if (isEffective()) {
            try {
                InterstitialAd.setAppSec(ctx, Security.getInstance()
                        .getApp_Sec());
                InterstitialAd.setAppSid(ctx, Security.getInstance()
                        .getApp_Sid());
                interstitialAd = new InterstitialAd(ctx);
                interstitialAd.setListener(new InterstitialAdListener() {

                    @Override
                    public void onAdClick(InterstitialAd ad) {
                        MyLog.d("InterstitialAd", ">>>>>>baidu>>>>>>>onAdClick");
                    }

                    @Override
                    public void onAdDismissed() {
                        MyLog.d("InterstitialAd",
                                ">>>>>>baidu>>>>>onAdDismissed");
                    }

                    @Override
                    public void onAdFailed(String reason) {
                        MyLog.d("InterstitialAd",
                                ">>>>>>baidu>>>>>onAdFailed:" + reason);
                        // The fallback runs only when adapterData_spot lists two or more
                        // interstitial sources; with one source, a failure ends here.
                        if (Utils.adapterData_spot != null
                                && Utils.adapterData_spot.size() > 1) {
                            MySDK.getSDK().showPopAd(ctx, false, true, false);
                        }

                    }

                    @Override
                    public void onAdPresent() {
                        MyLog.d("InterstitialAd",
                                ">>>>>>baidu>>>>>onAdPresent");
                    }

                    @Override
                    public void onAdReady() {
                        MyLog.d("InterstitialAd", ">>>>>>baidu>>>>>onAdReady");
                        // Shows on the Activity given to the constructor, not the one passed to
                        // show.
                        interstitialAd.showAd(ctx);
                    }
                });
            } catch (Exception e) {
                // Any failure here is only logged and leaves interstitialAd null, which makes the
                // next getSpots build a new instance.
                MyLog.d("", "百度插屏广告异常", e);
            }
        }
    }

    public static SpotBD getSpots(Activity context) {
        // Example: the source was off when the instance was built, so interstitialAd is null; the
        // next call builds again and creates the ad if the source is now on.
        if (spot == null || spot.interstitialAd == null || spot.ctx != context) {
            spot = new SpotBD(context);
        }
        return spot;
    }

    @Override
    public boolean isEffective() {
        return Utils.isSourceOn(Utils.C_BANNER_BD);
    }

    @Override
    public void show(Activity ctx) {
        MyLog.d("Spots", ">>>>>>>>baidu>>>showPopad>>>>>>>>");
        if (isEffective()) {
            interstitialAd.loadAd();
        }
    }
}
