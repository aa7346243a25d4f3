/*
 * Final HostnameLabel subtype that adds nothing beyond forwarding its string upward.
 */
package app.dns.label;

public final class LdhLabel extends HostnameLabel {

    public LdhLabel(String value) {
        super(value);
    }
}
