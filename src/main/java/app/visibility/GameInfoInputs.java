package app.visibility;

/**
 * The game info screen's inputs: close it, play the game (demo or real), and open or close its
 * "more info" section.
 */
public interface GameInfoInputs {
    void onBackClicked();

    void onPlayClicked(boolean isDemo);

    void setFormEnabled(boolean enabled);
}
