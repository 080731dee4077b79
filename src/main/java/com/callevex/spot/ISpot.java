package com.callevex.spot;

import android.app.Activity;

/**
 * A popup source.
 */
public interface ISpot {
    /** Whether the source is on in the loaded ad settings. */
    boolean isEffective();

    /**
     * MySDK calls this only after isEffective returned true.
     */
    void show(Activity ctx);
}
