package com.xm.ark.base.services;

import com.xm.ark.base.services.function.FunctionInnerBuy;

/**
 * In-app purchase service.
 */
public interface IInnerBuyService extends FunctionInnerBuy {

    /**
     * Used when no purchase service is there: nothing is paid.
     */
    class EmptyService implements IInnerBuyService {
        @Override
        public boolean isPaid() {
            return false;
        }
    }
}
