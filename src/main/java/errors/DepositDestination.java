package errors;

/**
 * The host app's deposit screen, opened when a bet needs more than the balance.
 */
public final class DepositDestination extends NavigationTarget {
    public static final DepositDestination INSTANCE = new DepositDestination();
}
