/*
 * Callback that receives text messages and a separate signal that work has finished.
 */
package callback;

public interface ResultCallback {
    void onFinished();

    void onMessage(String message);
}
