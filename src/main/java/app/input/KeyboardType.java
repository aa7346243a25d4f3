/*
 * Maps integer keyboard type codes 1 to 9 to readable names; ImeOptions.toString uses this for its
 * keyboardType field.
 */
package app.input;

import kotlin.jvm.JvmInline;

/**
 * Hints to the IME about the expected content type.
 */
@JvmInline
public final class KeyboardType {
    public static String toString(int value) {
        switch (value) {
            case 1:
                return "Text";
            case 2:
                return "Ascii";
            case 3:
                return "Number";
            case 4:
                return "Phone";
            case 5:
                return "Uri";
            case 6:
                return "Email";
            case 7:
                return "Password";
            case 8:
                return "NumberPassword";
            case 9:
                return "Decimal";
            // Code 0 has no case, so it prints as Invalid, as do negatives and any value above 9.
            default:
                return "Invalid";
        }
    }
}
