// Stand-in for MMKV: the real com.tencent:mmkv cannot load on the JVM
// (UnsatisfiedLinkError: no mmkv in java.library.path; its AAR ships only Android .so files).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static volatile String rootDir;
    private static volatile MMKVLogLevel logLevel;

    /** Creates the storage folder under the app's files dir and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }
}
