/*
 * Starts GameMain under Robolectric as a host would and prints each content view, naming the
 * banner's alpha and the class of the ad it shows, then the banner and popup source orders and
 * whether a popup was shown on resume. It asserts nothing, so it only reports.
 */
package com.game.bubble;

import android.view.ViewGroup;

import com.callevex.ads.MyLinearLayout;
import com.callevex.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start example (not part of the test suite): the host creates GameMain and this
 * prints what the started screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            android.view.View view = content.getChildAt(i);
            System.out.println("content view " + i + ": " + view.getClass().getSimpleName()
                    + (view instanceof MyLinearLayout ? " (banner, alpha " + view.getAlpha() + ", showing "
                    + ((ViewGroup) view).getChildAt(0).getClass().getName() + ")" : ""));
        }
        System.out.println("banner sources: " + Utils.adapterData);
        System.out.println("popup sources: " + Utils.adapterData_spot);
        // ShadowDialog keeps the latest dialog shown in this run, so any dialog counts here, not
        // only an ad popup.
        System.out.println("popup shown on resume: " + (ShadowDialog.getLatestDialog() != null));
    }
}
