/*
 * Escapes text for a double-quoted attribute, as the registration code does for parameter names
 * and values.
 */
package torvaria.client;

import java.text.StringCharacterIterator;

public final class HtmlEscaper {
    public static String escapeHtml(String str) {
        StringBuilder sb = new StringBuilder();
        StringCharacterIterator it = new StringCharacterIterator(str);
        // The loop stops on the iterator's DONE character, which equals Character.MAX_VALUE, so an
        // empty string yields an empty result.
        for (char current = it.current(); current != Character.MAX_VALUE; current = it.next()) {
            // Carriage returns and line feeds are dropped: for example a<b followed by a newline
            // becomes a&lt;b.
            if (current == '\r' || current == '\n') {
                sb.append("");
            } else if (current == '\"') {
                sb.append("&quot;");
            } else if (current == '<') {
                sb.append("&lt;");
            } else if (current == '&') {
                sb.append("&amp;");
            } else if (current != '\'') {
                sb.append(current);
            } else {
                sb.append("&#39;");
            }
        }
        return sb.toString();
    }
}
