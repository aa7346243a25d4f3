/*
 * Stateless NavigationTarget singleton, reached through the static INSTANCE field.
 */
package errors;

public final class FeedDestination extends NavigationTarget {
    public static final FeedDestination INSTANCE = new FeedDestination();
}
