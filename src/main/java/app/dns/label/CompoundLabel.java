/*
 * Abstract PunycodeLabel subtype whose constructor only forwards the string to its parent.
 */
package app.dns.label;

public abstract class CompoundLabel extends PunycodeLabel {

    public CompoundLabel(String value) {
        super(value);
    }
}
