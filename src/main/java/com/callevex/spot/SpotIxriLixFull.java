/*
 * Full-screen counterpart of SpotIxriLix. The shared instance is made once, and each show builds a
 * new AdFullScreen with the full-screen id, starts it and shows it when it arrives; on failure it
 * calls MySDK.showPopAd.
 */
package com.callevex.spot;

import android.app.Activity;

import com.ixrilix.android.ads.api.AdFsListener;
import com.ixrilix.android.ads.api.AdFullScreen;
import com.callevex.ads.MySDK;
import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Utils;

public class SpotIxriLixFull implements ISpot {
    static SpotIxriLixFull spot = null;
    Activity ctx;

    private SpotIxriLixFull(Activity ctx) {
        this.ctx = ctx;
    }

    public static SpotIxriLixFull getSpots(Activity context) {
        if (spot == null) {
            spot = new SpotIxriLixFull(context);
        }
        return spot;
    }

    @Override
    public boolean isEffective() {
        // Shares its source switch, C_BANNER_IXRILIX, with SpotIxriLix, so turning that source off
        // stops both the interstitial and the full-screen ad.
        return Utils.isSourceOn(Utils.C_BANNER_IXRILIX);
    }

    @Override
    public void show(Activity ctx) {
        MyLog.d("Spots", ">>>>>>>>ixrilix full>>>showPopad>>>>>>>>");
        if (isEffective()) {
            this.ctx = ctx;
            // A new ad object per call means nothing from an earlier request is reused; the
            // listener keeps this call's adFs and ctx.
            final AdFullScreen adFs = new AdFullScreen(ctx, Security
                    .getInstance().getIxrilix_fullID());
            adFs.setAdFsListener(new AdFsListener() {

                @Override
                public void onStartFullScreenLandPage() {
                }

                @Override
                public void onReceiveFullScreenAd() {
                    if (adFs != null)
                        adFs.showFs();
                }

                @Override
                public void onFinishFullScreenAd() {
                }

                @Override
                public void onFailedToReceiveFullScreenAd() {
                    // Runs with no check on adapterData_spot, so the fallback is attempted
                    // whenever the full-screen ad fails.
                    MySDK.getSDK().showPopAd(ctx, false, true, false);
                }

                @Override
                public void onEndFullScreenLandpage() {
                }

                @Override
                public void onDisplayFullScreenAd() {
                }

                @Override
                public void onClickFullScreenAd() {
                }
            });
            adFs.start();

        }
    }

}
