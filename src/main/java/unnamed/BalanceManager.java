/*
 * A shared instance that returns BigDecimal.ZERO. BigDecimal is immutable, so handing every caller
 * the same value cannot change the balance.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 用户奖励余额，当前固定为 0
 */
public class BalanceManager {
    private static final BalanceManager instance = new BalanceManager();
    private final BigDecimal balance = BigDecimal.ZERO;

    private BalanceManager() {
    }

    public static BalanceManager getInstance() {
        return instance;
    }

    public BigDecimal getBalance() {
        return balance;
    }
}
