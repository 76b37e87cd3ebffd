/*
 * Stand-in for the xmiles network library's response callback (no registry serves it).
 * Subclassed anonymously with the body type as T; NetworkRequests reads T from the subclass.
 */
package com.xmiles.tool.network.response;

public abstract class IResponse<T> {

    /** The body, parsed into T. Called on the main thread. */
    public abstract void onSuccess(T data);

    /** HTTP status (or -1 when no answer came) and a message. Called on the main thread. */
    public abstract void onFailure(String code, String msg);
}
