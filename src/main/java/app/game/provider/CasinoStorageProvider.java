package app.game.provider;

/**
 * Read-only state queries, plus setChecked, which also returns a boolean.
 */
public interface CasinoStorageProvider {
    String getLabel();

    boolean isExpanded();

    boolean accepts(String message);

    boolean isEnabled();

    boolean isSelected();

    boolean setChecked(boolean checked);
}
