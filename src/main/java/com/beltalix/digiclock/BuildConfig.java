package com.beltalix.digiclock;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
