/*
 * Stateless Tab singleton, shared through its static INSTANCE field.
 */
package errors;

public final class SavedTab extends Tab {
    public static final SavedTab INSTANCE = new SavedTab();
}
