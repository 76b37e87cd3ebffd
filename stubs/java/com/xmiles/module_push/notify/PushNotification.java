/*
 * Stand-in for the xmiles push module's notification entry (no registry serves it). There is no push
 * server to register with, so init() has nothing to start.
 */
package com.xmiles.module_push.notify;

public final class PushNotification {

    private PushNotification() {
    }

    public static void init() {
    }
}
