/*
 * Deprecated modifier element with a no-argument focus-traversal callback; focusProperties
 * replaces it.
 */
package focus;

import modifier.Modifier2;

@kotlin.Deprecated(message = "Use Modifier.focusProperties() instead")
public interface FocusTraversalListener extends Modifier2.Element {
    void onFocusTraversal();
}
