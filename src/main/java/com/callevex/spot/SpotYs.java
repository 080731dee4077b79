/*
 * Loads and shows a 300x250 interstitial from the com.easou.ecom.mads SDK through one shared
 * SpotYs. create builds the ad, either at construction or later inside show, and onReceiveAd
 * displays it. A failed load is only logged, with no fallback to another source.
 */
package com.callevex.spot;

import android.app.Activity;
import android.content.Context;

import com.easou.ecom.mads.InterstitialAd;
import com.easou.ecom.mads.InterstitialAdSwitch;
import com.easou.ecom.mads.InterstitialAdSwitchListener;
import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Utils;

public class SpotYs implements ISpot {
    static SpotYs spot = null;
    private InterstitialAdSwitch interstitialAd;
    /**
     * Declared as Context because getSpots accepts any Context; show replaces it with the Activity
     * it receives.
     */
    Context ctx;

    private SpotYs(Context ctx) {
        this.ctx = ctx;
        create();
    }

    private void create() {
        if (isEffective()) {
            try {
                interstitialAd = new InterstitialAdSwitch(ctx,
                        InterstitialAd.AdSize.SIZE_300x250, Security
                        .getInstance().getYsouKey());
                interstitialAd
                        .setInterstitialAdSwitchListener(new InterstitialAdSwitchListener() {

                            @Override
                            public void onReceiveAd() {
                                MyLog.d("",
                                        "宜搜 广告已成功接收!");
                                // Reads the ctx field when the callback runs, so the ad appears on
                                // the Activity from the latest show, even though the ad object was
                                // made with an earlier one.
                                interstitialAd.showAd(ctx);
                            }

                            @Override
                            public void onFailedToReceiveAd() {
                                MyLog.d("",
                                        "宜搜  广告接收失败!");
                            }

                            @Override
                            public void onClick() {
                                MyLog.d("", "广告被单击了!");
                            }

                            @Override
                            public void onAdDismiss() {
                                MyLog.d("", "广告被关闭!");
                            }
                        });
            } catch (Exception e) {
                MyLog.d("", "宜搜插屏广告异常", e);
            }
        }
    }

    public static SpotYs getSpots(Context context) {
        // Never rebuilt: a later Context passed here is ignored, and show updates ctx instead.
        if (spot == null) {
            spot = new SpotYs(context);
        }
        return spot;
    }

    @Override
    public boolean isEffective() {
        return Utils.isSourceOn(Utils.C_BANNER_YSOU);
    }

    @Override
    public void show(Activity ctx) {
        MyLog.d("Spots", ">>>>>>>>YS>>>showPopad>>>>>>>>");
        if (isEffective()) {
            this.ctx = ctx;
            // When no ad exists yet, show builds it first.
            if (interstitialAd == null) {
                create();
            }
            // Still null when create threw, since the exception was only logged; in that case
            // nothing is loaded.
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }

    }

}
