package com.callevex.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaded ad settings: the banner and popup sources in the order they are tried, and the
 * sources that are on.
 */
public class Utils {
    /**
     * These names must match the entries in the settings lists exactly.
     */
    public static final String C_BANNER_BD = "bd";
    public static final String C_BANNER_GDT = "gdt";
    public static final String C_BANNER_IXRILIX = "ixrilix";
    public static final String C_BANNER_IXRILIX_FULL = "ixrilix_full";
    public static final String C_BANNER_YSOU = "ys";

    /**
     * Null until ServerDataInit runs; while it is null, MyLinearLayout shows nothing.
     */
    public static List<String> adapterData;
    public static List<String> adapterData_spot;
    /**
     * Starts empty, so isSourceOn is false before the settings are loaded.
     */
    public static List<String> sourcesOn = new ArrayList<>();

    /** Whether the named ad source is on in the loaded settings. */
    public static boolean isSourceOn(String name) {
        return sourcesOn.contains(name);
    }
}
