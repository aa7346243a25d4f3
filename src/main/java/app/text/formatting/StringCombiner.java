/*
 * Joins two strings into one; the joining rule is left to implementations.
 */
package app.text.formatting;

public interface StringCombiner {
    String combine(String first, String second);
}
