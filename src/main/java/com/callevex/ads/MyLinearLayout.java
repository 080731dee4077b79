package com.callevex.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.callevex.b.IBAds;
import com.callevex.b.MyChina;
import com.callevex.b.MyGdt;
import com.callevex.log.MyLog;
import com.callevex.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The banner container. It shows the banner of the current source in Utils.adapterData; each
 * call of invalidateAd, as a source's failure makes, moves on to the next source.
 */
public class MyLinearLayout extends RelativeLayout {
    /** The rule the sources give their banner's layout params. */
    public static int rule_verb = RelativeLayout.CENTER_IN_PARENT;

    /**
     * Keyed by the names in Utils.adapterData. A name with no entry here is skipped, so it never
     * clears the current banner.
     */
    private final Map<String, IBAds> sources = new HashMap<>();
    /**
     * Starts at -1, so the first invalidateAd tries index 0.
     */
    private int current = -1;

    public MyLinearLayout(Context ctx) {
        super(ctx);
        sources.put(Utils.C_BANNER_IXRILIX, new MyChina());
        sources.put(Utils.C_BANNER_GDT, new MyGdt());
        invalidateAd(ctx);
    }

    /** Shows the next source's banner in place of the previous one; a source that throws is skipped. */
    public void invalidateAd(Context ctx) {
        if (Utils.adapterData == null)
            return;
        // Each call tries every slot at most once, so it ends even when every source throws; the
        // layout is then left empty. With a single source, each call retries that same source.
        for (int tried = 0; tried < Utils.adapterData.size(); tried++) {
            // With two sources and current at 1, this gives (1 + 1) % 2 = 0.
            current = (current + 1) % Utils.adapterData.size();
            IBAds ads = sources.get(Utils.adapterData.get(current));
            if (ads == null)
                continue;
            // The previous banner is removed before each attempt.
            removeAllViews();
            try {
                ads.invalidateAd(ctx, this);
                return;
            } catch (Exception e) {
                MyLog.d("MyLinearLayout", "banner source failed: " + Utils.adapterData.get(current), e);
            }
        }
    }
}
