package app.game.provider;

public interface GameUrlProvider {
    /**
     * Has a single method, so a lambda can implement it; escapeHtml is passed on each call.
     */
    String formatText(String value, boolean escapeHtml);
}
