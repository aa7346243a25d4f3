/*
 * Adds and removes Title listeners, so callers can subscribe and later unsubscribe.
 */
package footer2;

import footer.Title;

public interface ListenerRegistry {
    void addListener(Title listener);
    void removeListener(Title listener);
}
