package com.quavafen.launch;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.quavafen.launch";
    public static final String buildType = "release";
    public static final String versionName = "3.4.1";
    public static final int versionCode = 341;
}
