/*
 * Stateless NavigationTarget singleton, shared through its static INSTANCE field.
 */
package errors;

public final class AboutDestination extends NavigationTarget {
    public static final AboutDestination INSTANCE = new AboutDestination();
}
