/*
 * Shows an ixrilix interstitial. One shared SpotIxriLix is made once and never replaced, and each
 * show call builds a fresh AdInterstitial for the given Activity, starts it and displays it as
 * soon as it arrives.
 */
package com.callevex.spot;

import android.app.Activity;

import com.ixrilix.android.ads.api.AdInterstitial;
import com.ixrilix.android.ads.api.AdInterstitialListener;
import com.callevex.ads.MySDK;
import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Utils;

public class SpotIxriLix implements ISpot {
    static SpotIxriLix spot = null;

    Activity ctx;

    private SpotIxriLix(Activity ctx) {
        this.ctx = ctx;
    }

    /**
     * Only the first caller's Activity is stored here; show overwrites it later.
     */
    public static SpotIxriLix getSpots(Activity context) {
        if (spot == null) {
            spot = new SpotIxriLix(context);
        }
        return spot;
    }

    @Override
    public boolean isEffective() {
        return Utils.isSourceOn(Utils.C_BANNER_IXRILIX);
    }

    @Override
    public void show(Activity ctx) {
        MyLog.d("Spots", ">>>>>>>>adchina>>>showPopad>>>>>>>>");
        if (isEffective()) {
            // The field is refreshed so the instance refers to the latest Activity, while the
            // listener itself uses the show parameter.
            this.ctx = ctx;
            final AdInterstitial adItst = new AdInterstitial(ctx, Security
                    .getInstance().getIxrilix_spotID());
            adItst.setAdInterstitialListener(new AdInterstitialListener() {
                @Override
                public void onReceivedItstAd() {
                    if (adItst != null)
                        adItst.showItst();
                }

                @Override
                public void onFailedToReceiveItstAd() {
                    // Unlike SpotBD and SpotGdt, this fallback does not check how many spot
                    // sources are configured.
                    MySDK.getSDK().showPopAd(ctx, false, true, false);
                }

                @Override
                public void onDisplayItst() {
                }

                @Override
                public void onCloseItst() {
                }

                @Override
                public void onClickItst() {
                }
            });
            adItst.start();
        }
    }

}
