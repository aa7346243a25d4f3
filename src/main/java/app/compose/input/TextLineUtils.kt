/*
 * Finds the index of the next newline after a cursor position in text.
 */
package app.compose.input

object TextLineUtils {
    @JvmField
    var shared: TextLineUtils? = null

    @JvmStatic
    fun findNextLineBreak(cursorPosition: Int, longText: CharSequence): Int {
        val length = longText.length
        for (i in (cursorPosition + 1) until length) {
            if (longText[i] == '\n') {
                return i
            }
        }
        // With no later newline this returns the length; for "ab\ncd" from 2 it returns 5.
        return longText.length
    }
}
