/*
 * Non-final NamedLabel subtype and parent of CompoundLabel, forwarding its string upward.
 */
package app.dns.label;

public class PunycodeLabel extends NamedLabel {

    public PunycodeLabel(String value) {
        super(value);
    }
}
