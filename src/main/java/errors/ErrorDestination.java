/*
 * Stateless NavigationTarget singleton, shared through its static INSTANCE field.
 */
package errors;

public final class ErrorDestination extends NavigationTarget {
    public static final ErrorDestination INSTANCE = new ErrorDestination();
}
