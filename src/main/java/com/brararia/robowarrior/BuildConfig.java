package com.brararia.robowarrior;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
