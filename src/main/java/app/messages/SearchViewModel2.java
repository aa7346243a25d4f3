/*
 * Each method takes one user action; the string arguments carry a casino id, a game name or the
 * typed query.
 */
package app.messages;

/**
 * Inputs of the casino search screen.
 */
public interface SearchViewModel2 {
    void onCasinoClick(String casinoId);

    void onSearchBarClick();

    void onResultClick(String gameName);

    void onScroll();

    void onCloseClick();

    void onQueryChange(String value);

    void onLoginClick();
}
