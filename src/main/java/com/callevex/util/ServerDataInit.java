package com.callevex.util;

import android.content.Context;

import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.dallevel.game.bubblesnow.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Loads the ad settings (res/raw/ads.properties): which sources are on, the banner and popup
 * orders, and the ids that Security hands out.
 */
public class ServerDataInit {

    /**
     * @param reload when false, settings that are already loaded are kept
     */
    public void initServer(Context ctx, boolean reload) {
        // Loads only once unless reload is true; a null adapterData marks settings not yet loaded.
        if (!reload && Utils.adapterData != null)
            return;
        Properties settings = new Properties();
        try (InputStream in = ctx.getResources().openRawResource(R.raw.ads)) {
            settings.load(in);
        } catch (Exception e) {
            // If the file can't be read, the settings stay empty, so every list is empty and every
            // id is "".
            MyLog.d("ServerDataInit", "ad settings not read", e);
        }
        Utils.sourcesOn = list(settings, "on");
        Utils.adapterData = list(settings, "banner_order");
        Utils.adapterData_spot = list(settings, "spot_order");
        Security.getInstance().setIds(settings);
    }

    private static List<String> list(Properties settings, String key) {
        List<String> names = new ArrayList<>();
        // Split on commas, trimmed, with empty names dropped: " a, ,b" gives [a, b], and a missing
        // key gives [].
        for (String name : settings.getProperty(key, "").split(","))
            if (!name.trim().isEmpty())
                names.add(name.trim());
        return names;
    }
}
