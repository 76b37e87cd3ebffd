/*
 * Stand-in for the xmiles network library's URL builder (no registry serves it):
 * a request URL is the configured base URL followed by the path.
 */
package com.xmiles.tool.network;

public final class NetworkUrls {

    private NetworkUrls() {
    }

    public static String getUrl(String path) {
        return NetworkConfig.getBaseUrl() + (path == null ? "" : path);
    }
}
