/*
 * Wraps an app-level TouchExplorationListener so it can be registered with Android's
 * AccessibilityManager, and forwards each state change to it unchanged.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

public final class TouchExplorationListenerAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final TouchExplorationListener listener;

    public TouchExplorationListenerAdapter(@NonNull TouchExplorationListener touchExplorationListener) {
        this.listener = touchExplorationListener;
    }

    /**
     * Equality and hash follow the wrapped listener, so a new adapter built around the same
     * listener matches one created earlier, and the two count as one entry.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListenerAdapter)) {
            return false;
        }
        return this.listener.equals(((TouchExplorationListenerAdapter) obj).listener);
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        this.listener.onTouchExplorationStateChanged(z);
    }
}
