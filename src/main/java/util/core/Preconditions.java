package util.core;

import androidx.annotation.NonNull;

public final class Preconditions {


    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference The object reference.
     * @param errorMessage The message used for the exception.
     * @throws NullPointerException if reference is null.
     */
    @NonNull
    public static void checkNotNull(Object reference, @NonNull String errorMessage) {
        // Throws with the given message and returns nothing, so the checked reference is not
        // handed back.
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }


    /**
     * Ensures that the given boolean expression evaluates to true.
     *
     * @param condition The expression.
     * @param errorMessage The message used for the exception.
     * @throws IllegalArgumentException if expression is false.
     */
    public static void checkArgument(boolean condition, @NonNull String errorMessage) {
        // The message argument is built before the call, even when the condition holds.
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }


    /**
     * Ensures that the given integer value is not negative.
     *
     * @param value The integer value.
     * @throws IllegalArgumentException if the value &lt; 0.
     */
    public static void checkNonNegative(int value) {
        // Zero passes; only negative values throw, and the exception carries no message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
