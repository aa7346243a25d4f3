/*
 * Final NamedLabel subtype, sibling of PunycodeLabel, that only forwards its string.
 */
package app.dns.label;

public final class RawLabel extends NamedLabel {

    public RawLabel(String value) {
        super(value);
    }
}
