/*
 * Converts an Android KeyEvent into a Compose KeyCommand.
 */
package app.compose.input;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

public interface KeyEventMapper {
 KeyCommand mapKeyEvent(KeyEvent keyEvent);
}
