package app.shortcut;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Both hooks default to no-ops, so subclasses override only what they need.
 */
public abstract class ShortcutCallback {
    public void onShortcutsAdded(@NonNull List<ShortcutSpec> addedSpecs) {
        // Default implementation does nothing.
    }

    public void onShortcutsRemoved(@NonNull List<String> removedIds) {
        // Default implementation does nothing.
    }
}
