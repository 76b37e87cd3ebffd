/*
 * Stand-in for the in-app purchase (billing) service. Nothing can be bought here, so it answers
 * unpaid; only a test's own setPaid call changes that.
 */
package com.xm.ark.stub;

import com.xm.ark.base.services.IInnerBuyService;

public class StandInInnerBuyService implements IInnerBuyService {
    private boolean paid;

    @Override
    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
