package app.popup2;

/**
 * Checks and requests navigation to a destination identified by its route string.
 */
public interface CasinoNavigationConnector2 {
    void navigateToDestination(String destination);

    boolean isValidDestination(String destination);
}
