/*
 * Mutable holder for keyboard-handling values; reading keyboardActions before assignment throws.
 */
package app.compose.input

import s0.d_2
import app.input.x_2

/**
 * Holds the keyboard-handling state.
 */
internal class TextFieldKeyboardState : KeyboardStateHolder {
    var focusManager: d_2? = null

    var textLayout: x_2? = null

    lateinit var keyboardActions: KeyboardActions
}
