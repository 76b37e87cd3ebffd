/*
 * Inner-purchase service contract. EmptyService is the fallback used when no service exists.
 */
package com.xm.ark.base.services;

import com.xm.ark.base.services.function.FunctionInnerBuy;

/**
 * 内购服务
 */
public interface IInnerBuyService extends FunctionInnerBuy {

    /**
     * 没有内购服务时使用，视为未付费
     */
    class EmptyService implements IInnerBuyService {
        @Override
        public boolean isPaid() {
            return false;
        }
    }
}
