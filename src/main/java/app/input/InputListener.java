package app.input;

import android.view.KeyEvent;

import java.util.List;

/**
 * Callbacks invoked by the IME / editor as the user interacts.
 */
public interface InputListener {
    /**
     * Delivers the editor's current state; the other callbacks carry actions, edit commands and
     * forwarded keys.
     */
    void onInputState(InputState state);

    /** Called when the IME performs an action (e.g. user presses "Done"). */
    void onImeAction(int action);

    /** Called when the IME sends edit commands. */
    void onEditCommands(List<? extends EditCommand> commands);

    /** Called for key events forwarded by the IME. */
    void onKeyEvent(KeyEvent event);
}
