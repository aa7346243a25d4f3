/*
 * Modifier element notified through a no-argument callback when focus is requested.
 */
package focus;

import modifier.Modifier2;

public interface FocusRequestListener extends Modifier2.Element {
    void onFocusRequested();
}
