/*
 * Checks ShareDialog's two listeners over two show and dismiss rounds: the close listener hears
 * the first dismiss only, and the dismiss listener, set through the overridden
 * setOnDismissListener, hears both.
 */
package com.ixrilix.android.share.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void closeReportedOnceDismissPassedOnEachTime() {
        List<String> heard = new ArrayList<>();
        ShareDialog dialog = new ShareDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setCloseListener(() -> heard.add("closed"));
        dialog.setOnDismissListener(d -> heard.add("dismissed"));
        for (int i = 0; i < 2; i++) {
            dialog.show();
            dialog.dismiss();
            // Dialog passes dismiss to its listener through a posted message, so the looper is
            // idled before the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("closed", "dismissed", "dismissed"), heard);
    }
}
