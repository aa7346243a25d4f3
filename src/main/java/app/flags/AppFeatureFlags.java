package app.flags;

/**
 * Read-only view of one flag's display, requirement and selection state.
 */
public interface AppFeatureFlags {
    String getLabel();
    boolean isRequired();
    boolean isVisible();
    boolean isEnabled();
    boolean isSelected();
    String getSummary();
    boolean isExpanded();
}
