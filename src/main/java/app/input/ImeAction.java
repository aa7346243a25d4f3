/*
 * Wraps an integer IME action code in a value class whose equality, hash and string form all
 * derive from that one int, while a static toString maps codes 0 to 7 to names.
 */
package app.input;

import kotlin.jvm.JvmInline;

/**
 * The action label shown on the IME action key (e.g. "Next", "Done", "Search").
 */
@JvmInline
public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }

    /**
     * Static so that callers holding a raw int, such as ImeOptions, can name it; for example 6
     * gives Next and 8 gives Invalid.
     */
    public static String toString(int value) {
        switch (value) {
            case 0:
                return "None";
            case 1:
                return "Default";
            case 2:
                return "Go";
            case 3:
                return "Search";
            case 4:
                return "Send";
            case 5:
                return "Previous";
            case 6:
                return "Next";
            case 7:
                return "Done";
            default:
                return "Invalid";
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Null and other types give false; two instances match whenever their codes match.
        if (!(other instanceof ImeAction)) {
            return false;
        }
        return value == ((ImeAction) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
