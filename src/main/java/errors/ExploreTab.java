/*
 * Stateless Tab singleton, shared through its static INSTANCE field.
 */
package errors;

public final class ExploreTab extends Tab {
    public static final ExploreTab INSTANCE = new ExploreTab();
}
