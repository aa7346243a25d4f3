/*
 * A single enabled flag that callers can read and set.
 */
package settings;

public interface ToggleState {
    boolean isEnabled();
    void setEnabled(final boolean enabled);
}
