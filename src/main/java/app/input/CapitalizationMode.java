/*
 * Maps integer capitalization codes 0 to 3 to readable names; ImeOptions uses this when printing
 * its capitalization field.
 */
package app.input;

import kotlin.jvm.JvmInline;

/**
 * Controls how the soft keyboard auto-capitalizes text.
 */
@JvmInline
public final class CapitalizationMode {
    public static String toString(int value) {
        switch (value) {
            case 0:
                return "None";
            case 1:
                return "Characters";
            case 2:
                return "Words";
            case 3:
                return "Sentences";
            // Any code outside 0 to 3, including negatives, prints as Invalid.
            default:
                return "Invalid";
        }
    }
}
