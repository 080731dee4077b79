/*
 * Serves the ad ids from one shared instance: setIds swaps in a whole Properties set, and each
 * getter reads one fixed key through id, so a later setIds replaces every id at once.
 */
package com.callevex.ads;

import java.util.Properties;

/**
 * The ad networks' ids, as loaded by ServerDataInit; "" for an id that is not set.
 */
public class Security {
    private static final Security instance = new Security();
    private Properties ids = new Properties();

    public static Security getInstance() {
        return instance;
    }

    /**
     * The set is kept as given, not copied, so properties set on it afterwards show in the
     * getters; AdsTest relies on this.
     */
    public void setIds(Properties ids) {
        this.ids = ids;
    }

    private String id(String key) {
        return ids.getProperty(key, "");
    }

    public String getIxrilix_bannerID() {
        return id("ixrilix_bannerID");
    }

    public String getIxrilix_spotID() {
        return id("ixrilix_spotID");
    }

    public String getIxrilix_fullID() {
        return id("ixrilix_fullID");
    }

    public String getGdtAppId() {
        return id("gdtAppId");
    }

    public String getGdtAId() {
        return id("gdtAId");
    }

    public String getGdtAId_spot() {
        return id("gdtAId_spot");
    }

    public String getApp_Sec() {
        return id("app_Sec");
    }

    public String getApp_Sid() {
        return id("app_Sid");
    }

    public String getYsouKey() {
        return id("ysouKey");
    }
}
