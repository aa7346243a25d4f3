/*
 * Supplies a single String on demand through its no-argument invoke method.
 */
package app.game.provider;

public interface HeadersProvider {
    String invoke();
}
