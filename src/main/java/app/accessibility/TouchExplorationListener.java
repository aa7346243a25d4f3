/*
 * Callback that receives the new touch exploration state as a boolean.
 */
package app.accessibility;

public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean z);
}
