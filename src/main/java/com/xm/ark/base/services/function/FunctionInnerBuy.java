package com.xm.ark.base.services.function;

/**
 * In-app purchase functions offered to the host app.
 */
public interface FunctionInnerBuy {
    /**
     * Whether the user has paid.
     */
    boolean isPaid();
}
