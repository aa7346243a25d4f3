/*
 * Final CompoundLabel subtype, sibling of PlainLabel, that only forwards its string.
 */
package app.dns.label;

public final class UnderscoreLabel extends CompoundLabel {

    public UnderscoreLabel(String value) {
        super(value);
    }
}
