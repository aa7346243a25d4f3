/*
 * Scope whose scrollBy takes a float amount and returns a float.
 */
package app.scroll;

public interface ScrollScope {
    float scrollBy(float f);
}
