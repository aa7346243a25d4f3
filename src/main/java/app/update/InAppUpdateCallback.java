package app.update;

/**
 * Two callbacks, for enabled changes and results. Implementers define what the arguments mean.
 */
public interface InAppUpdateCallback {
    void onEnabledChanged(boolean z);

    void onResult(String str, String str2, boolean z);
}
