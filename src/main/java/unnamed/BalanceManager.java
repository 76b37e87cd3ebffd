package unnamed;

import java.math.BigDecimal;

/**
 * The user's reward balance. No balance has been received from a server, so it is zero.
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
