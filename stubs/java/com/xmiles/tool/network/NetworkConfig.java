/*
 * Stand-in for the xmiles network library's settings (no registry serves it): holds the base URL
 * that NetworkUrls puts in front of every request path.
 */
package com.xmiles.tool.network;

public final class NetworkConfig {

    private static volatile String baseUrl = "";

    private NetworkConfig() {
    }

    /** Sets the base URL; null or empty leaves it unchanged. */
    public static void init(String url) {
        if (url != null && !url.isEmpty()) {
            baseUrl = url;
        }
    }

    static String getBaseUrl() {
        return baseUrl;
    }
}
