// Stand-in for MMKV's log level: the real com.tencent:mmkv cannot load on the JVM
// (UnsatisfiedLinkError: its AAR ships only Android .so files).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
