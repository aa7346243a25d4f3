/*
 * Stateless BaseError singleton, reached through the static INSTANCE field.
 */
package errors;

public final class SettingsDestination extends BaseError {
    public static final SettingsDestination INSTANCE = new SettingsDestination();
}
