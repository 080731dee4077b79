/*
 * Interstitial from the com.qq.e ads SDK, kept in one shared SpotGdt. show starts a load,
 * onAdReceive displays the ad on the constructor's Activity, and onFail hands over to
 * MySDK.showPopAd when another spot source is configured.
 */
package com.callevex.spot;

import android.app.Activity;

import com.callevex.ads.MySDK;
import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Utils;
import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;

/**
 * Works like SpotBD: the ad is created when the source is enabled, for the Activity passed in.
 */
public class SpotGdt implements ISpot {
    static SpotGdt spot = null;
    private InterstitialAd interstitialAd;

    Activity ctx;

    private SpotGdt(Activity ctx) {
        this.ctx = ctx;
        if (isEffective()) {
            try {
                // Uses the same app id as the banner with a separate spot placement id; any
                // exception here is logged and leaves interstitialAd null.
                interstitialAd = new InterstitialAd(ctx, Security.getInstance()
                        .getGdtAppId(), Security.getInstance().getGdtAId_spot());
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onFail() {
                        MyLog.d("InterstitialAd",
                                ">>>>>>>>>>>>>onAdFailed");
                        // Needs at least two entries in adapterData_spot; otherwise the failure is
                        // only logged.
                        if (Utils.adapterData_spot != null
                                && Utils.adapterData_spot.size() > 1) {
                            MySDK.getSDK().showPopAd(ctx, false, true, false);
                        }

                    }

                    @Override
                    public void onBack() {
                        MyLog.d("InterstitialAd", ">>>>>>>>>>>>>onBack");
                    }

                    @Override
                    public void onAdReceive() {
                        MyLog.d("InterstitialAd",
                                ">>>>>>>>>>>>>onAdReceive");
                        interstitialAd.show(ctx);
                    }
                });
            } catch (Exception e) {
                MyLog.d("", "广点通插屏广告异常", e);
            }
        }
    }

    public static SpotGdt getSpots(Activity context) {
        // Rebuilt when none exists, when the earlier build left no ad, or when a different
        // Activity asks, so the listener shows on the Activity that last called getSpots.
        if (spot == null || spot.interstitialAd == null || spot.ctx != context) {
            spot = new SpotGdt(context);
        }
        return spot;
    }

    @Override
    public boolean isEffective() {
        return Utils.isSourceOn(Utils.C_BANNER_GDT);
    }

    @Override
    public void show(Activity ctx) {
        MyLog.d("Spots", ">>>>>>>>gdt>>>showPopad>>>>>>>>");
        if (isEffective()) {
            interstitialAd.loadAd();
        }
    }
}
