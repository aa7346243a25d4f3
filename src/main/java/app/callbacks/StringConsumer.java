/*
 * Single-method callback that receives a String value from its caller.
 */
package app.callbacks;

public interface StringConsumer {
    void onStringReceived(String string);
}
