package com.lanrator.for58play;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
