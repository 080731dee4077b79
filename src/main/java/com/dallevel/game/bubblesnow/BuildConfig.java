package com.dallevel.game.bubblesnow;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
