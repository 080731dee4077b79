/*
 * Shows the ixrilix banner inside a MyLinearLayout. The first call builds one AdView and sets the
 * SDK's global AdManager options, and every call adds that same view to the layout and starts it.
 * When the banner fails to load and Utils.adapterData holds more than one entry, the layout is
 * asked to invalidate again so another source can be tried.
 */
package com.callevex.b;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.ixrilix.android.ads.AdManager;
import com.ixrilix.android.ads.api.AdBannerListener;
import com.ixrilix.android.ads.api.AdView;
import com.callevex.ads.MyLinearLayout;
import com.callevex.ads.Security;
import com.callevex.util.Configure;
import com.callevex.util.Utils;

public class MyChina implements IBAds {
    AdView banner;

    @Override
    public void invalidateAd(final Context ctx, MyLinearLayout adlayout)
            throws Exception {
        invalidateChina(ctx, adlayout);
    }

    private void invalidateChina(final Context ctx, final MyLinearLayout adlayout)
            throws Exception {
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(MyLinearLayout.rule_verb);
            // The banner and the AdManager settings are made only once per instance, so later
            // calls reuse the view, and its listener keeps the layout and context of the first
            // call.
            if (banner == null) {
                // ctx must be an Activity; any other Context throws ClassCastException, which the
                // catch below rethrows wrapped.
                banner = new AdView((Activity) ctx, Security.getInstance()
                        .getIxrilix_bannerID(), false, false);
                AdManager.setEnableLbs(true);
                AdManager.setRelateScreenRotate((Activity) ctx, true);
                AdManager.setAnimation(true);
                AdManager.setLogMode(Configure.LOG_ON);
                AdManager.setCanHardWare(true);
                AdManager.setExpandToolBar(true);
                banner.setAdBannerListener(new AdBannerListener() {
                    public void onReceiveAd(AdView adView) {

                    }

                    public void onFailedToReceiveAd(AdView adView) {
                        // With one configured source there is no alternative, so the retry runs
                        // only when the list holds two or more.
                        if (Utils.adapterData != null
                                && Utils.adapterData.size() > 1) {
                            adlayout.invalidateAd(ctx);
                        }
                    }

                    public void onClickBanner(AdView adView) {

                    }
                });
            }

            adlayout.addView(banner, lp);
            banner.start();
            adlayout.invalidate();

        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
