package com.pelrodor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
