/*
 * Abstraction for asking whether the running platform supports API level 33.
 */
package app.config5;

public interface ApiLevelCheck {
    boolean supportsApi33();
}
