package app.update;

/**
 * What the update controller asks of its host: show the app's own update popup, or finish or retry
 * once an update flow ends without updating.
 */
public interface InAppUpdateCallback {
    void finishOrRetry(boolean shouldFinish);

    void showCustomPopup(String message, String url, boolean forceUpdate);
}
