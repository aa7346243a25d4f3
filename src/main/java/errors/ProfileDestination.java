/*
 * Stateless BaseError singleton, shared through its static INSTANCE field.
 */
package errors;

public final class ProfileDestination extends BaseError {
    public static final ProfileDestination INSTANCE = new ProfileDestination();
}
