/*
 * Stateless NavigationTarget singleton, reached through the static INSTANCE field.
 */
package errors;

public final class BrowseDestination extends NavigationTarget {
    public static final BrowseDestination INSTANCE = new BrowseDestination();
}
