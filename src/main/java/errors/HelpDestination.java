/*
 * Stateless NavigationTarget singleton, shared through its static INSTANCE field.
 */
package errors;

public final class HelpDestination extends NavigationTarget {
    public static final HelpDestination INSTANCE = new HelpDestination();
}
