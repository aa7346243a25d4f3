/*
 * A single float spacing constant, zero, set in a static initializer.
 */
package app.theme;

public final class Spacing {
    public static final float zero;

    static {
        zero = 0;
    }
}
