package app.visibility;

/**
 * Two independent boolean inputs plus reset; implementations decide what reset restores.
 */
public interface GameInfoInputs {
    void reset();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
