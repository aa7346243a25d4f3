/*
 * Stateless Tab singleton, reached through the static INSTANCE field.
 */
package errors;

public final class InboxTab extends Tab {
    public static final InboxTab INSTANCE = new InboxTab();
}
