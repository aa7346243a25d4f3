/*
 * A matcher that compares an item with the stored expected value, going into arrays element by
 * element; describeTo writes the expected value into the description.
 */
package app.matcher;

import java.lang.reflect.Array;

import uq.b_2;
import uq.e_2;

public final class DeepEqualsMatcher<T> extends uq.a_2<T> {
    public final Object expected;

    public DeepEqualsMatcher(T expected) {
        this.expected = expected;
    }

    public static boolean deepEquals(Object actual, Object expected) {
        // A null item matches only a null expected value.
        if (actual == null) {
            return expected == null;
        }
        // Arrays compare by content even across component types: int[]{1,2} matches
        // Integer[]{1,2}, because Array.get boxes each element before the recursive call.
        if (expected != null && actual.getClass().isArray()) {
            if (!expected.getClass().isArray() || Array.getLength(actual) != Array.getLength(expected)) {
                return false;
            }
            // Compare element by element, recursing into nested arrays
            for (int i = 0; i < Array.getLength(actual); i++) {
                if (!deepEquals(Array.get(actual, i), Array.get(expected, i))) {
                    return false;
                }
            }
            return true;
        }
        // A non-array item, or any item when expected is null, falls back to equals.
        return actual.equals(expected);
    }

    @Override
    public boolean matches(Object item) {
        return deepEquals(item, expected);
    }

    @Override
    public void describeTo(b_2 description) {
        ((e_2) description).c(expected);
    }
}
