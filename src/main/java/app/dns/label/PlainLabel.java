/*
 * Final CompoundLabel subtype, sibling of UnderscoreLabel, that only forwards its string.
 */
package app.dns.label;

public final class PlainLabel extends CompoundLabel {

    public PlainLabel(String value) {
        super(value);
    }
}
