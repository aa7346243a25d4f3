/*
 * Receives a boolean focused state through its single setter.
 */
package focus;

public interface FocusStateSetter {
    void setFocused(boolean focused);
}
