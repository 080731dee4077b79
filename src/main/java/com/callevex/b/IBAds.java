package com.callevex.b;

import android.content.Context;

import com.callevex.ads.MyLinearLayout;

/**
 * A banner source: shows its banner in the layout, or throws when it cannot.
 */
public interface IBAds {
    /**
     * A throw makes MyLinearLayout move on to its next source.
     */
    void invalidateAd(Context ctx, MyLinearLayout adlayout) throws Exception;
}
