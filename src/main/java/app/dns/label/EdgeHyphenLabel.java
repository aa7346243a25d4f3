/*
 * Hostname label type with a static test for a leading or trailing hyphen.
 */
package app.dns.label;

public final class EdgeHyphenLabel extends HostnameLabel {

    public EdgeHyphenLabel(String value) {
        super(value);
    }

    public static boolean hasEdgeHyphen(String label) {
        // Empty input returns false before charAt(0) could throw.
        if (label.isEmpty()) return false;
        char first = label.charAt(0);
        if (first == '-') return true;
        char last = label.charAt(label.length() - 1);
        return last == '-';
    }
}
