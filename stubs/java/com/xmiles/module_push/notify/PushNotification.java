/*
 * Stand-in for the xmiles push module's notification entry (no registry serves it). There is no push
 * server to register with, so init() only marks the module started, once per process.
 */
package com.xmiles.module_push.notify;

public final class PushNotification {

    private static volatile boolean initialized;

    private PushNotification() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
