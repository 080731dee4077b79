/*
 * Puts a banner from the com.qq.e ads SDK into a MyLinearLayout. The AdView is built once per
 * instance, and each call detaches it, fetches a new ad and attaches it again with the
 * MyLinearLayout.rule_verb layout rule.
 */
package com.callevex.b;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.callevex.ads.MyLinearLayout;
import com.callevex.ads.Security;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

public class MyGdt implements IBAds {
    private AdView adv;

    public void invalidateGdt(Context ctx, MyLinearLayout adlayout)
            throws Exception {
        try {
            if (adv == null) {
                adv = new AdView((Activity) ctx, AdSize.BANNER, Security
                        .getInstance().getGdtAppId(), Security.getInstance()
                        .getGdtAId());
            }
            // Detaching first lets the reused view be added again, because a view that still has a
            // parent cannot be added a second time.
            adlayout.removeView(adv);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(MyLinearLayout.rule_verb);
            AdRequest adr = new AdRequest();
            adr.setRefresh(31);
            adv.fetchAd(adr);
            adlayout.addView(adv, lp);
            adlayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e);
        }
    }

    @Override
    public void invalidateAd(Context ctx, MyLinearLayout adlayout)
            throws Exception {
        invalidateGdt(ctx, adlayout);
    }
}
