/*
 * Final HostnameLabel subtype that adds nothing beyond forwarding its string upward.
 */
package app.dns.label;

public final class NumericLabel extends HostnameLabel {

    public NumericLabel(String value) {
        super(value);
    }
}
