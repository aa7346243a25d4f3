package app.popup2;

/**
 * Selects and queries tabs identified by the same route string.
 */
public interface CasinoNavigationConnector2 {
    void selectTab(String route);

    boolean isTabVisible(String route);
}
