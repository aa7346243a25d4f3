/*
 * Single-method callback that accepts one float value.
 */
package app.scroll;

public interface FloatConsumer {
    void accept(float f);
}
