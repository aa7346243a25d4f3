/*
 * Event type for the compliance popup, with a shared Anonymous singleton subtype.
 */
package login2;

public abstract class CompliancePopupEvent {

    public static final class Anonymous extends CompliancePopupEvent {
        public static final Anonymous instance = new Anonymous();
    }
}
