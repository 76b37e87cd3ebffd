/*
 * Reports whether the user has paid through inner purchase.
 */
package com.xm.ark.base.services.function;

/**
 * 向宿主提供的内购功能
 */
public interface FunctionInnerBuy {
    boolean isPaid();
}
