/*
 * Stateless Tab singleton, shared through its static INSTANCE field.
 */
package errors;

public final class HomeTab2 extends Tab {
    public static final HomeTab2 INSTANCE = new HomeTab2();
}
