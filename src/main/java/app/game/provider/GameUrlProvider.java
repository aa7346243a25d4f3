package app.game.provider;

public interface GameUrlProvider {
    /**
     * Has a single method, so a lambda can implement it; isDemo is passed on each call.
     */
    String resolveGameUrl(String gameName, boolean isDemo);
}
