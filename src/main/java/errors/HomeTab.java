/*
 * Stateless Tab singleton, reached through the static INSTANCE field.
 */
package errors;

public final class HomeTab extends Tab {
    public static final HomeTab INSTANCE = new HomeTab();
}
