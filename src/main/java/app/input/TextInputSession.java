/*
 * Describes a text-input session that startInput opens with a value, options and two callbacks,
 * and that updateState, stopInput, hideKeyboard and notifyFocus act on.
 */
package app.input;

import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A high-level text-input session.
 */
public interface TextInputSession {
    /**
     * The callbacks receive edit-command lists and ImeAction values and return Unit, matching
     * Kotlin function types.
     */
    void startInput(
            TextFieldValue value,
            ImeOptions imeOptions,
            Function1<? super List<? extends EditCommand>, Unit> onEditCommand,
            Function1<? super ImeAction, Unit> onImeAction);

    /** Pushes a new value to the IME. */
    void updateState(TextFieldValue oldValue, TextFieldValue newValue);

    void stopInput();

    void hideKeyboard();

    void notifyFocus();
}
