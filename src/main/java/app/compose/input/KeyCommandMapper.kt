/*
 * Turns a hardware key event into a Compose text-editing KeyCommand, or null when no command
 * applies. The caller's shortcutPredicate decides which modifier state counts as the shortcut.
 * Each test passes c_2.a(keyEvent) and a key constant to a_2.a, and the first one that returns
 * true picks the command. Branch order sets precedence: shortcut with Shift, then shortcut alone,
 * then bare Ctrl, then Shift, then unmodified keys.
 */
package app.compose.input

import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand
import d1.a_2
import d1.b_2
import d1.c_2

internal class KeyCommandMapper(private val shortcutPredicate: (b_2) -> Boolean) : KeyEventMapper {

    override fun mapKeyEvent(keyEvent: KeyEvent): KeyCommand? {
        return when {
            // This branch must come first, or shortcut+Shift+Z would reach the UNDO test below.
            // Any other shifted shortcut returns null rather than falling through, so
            // shortcut+Shift+C gives null, not COPY.
            shortcutPredicate(b_2(keyEvent)) && keyEvent.isShiftPressed -> when {
                a_2.a(c_2.a(keyEvent), keyZ) -> KeyCommand.REDO
                else -> null
            }
            shortcutPredicate(b_2(keyEvent)) -> when {
                // Shortcut+Insert copies, while Shift+Insert pastes in the Shift branch.
                a_2.a(c_2.a(keyEvent), keyC) ||
                        a_2.a(c_2.a(keyEvent), insert) -> KeyCommand.COPY
                a_2.a(c_2.a(keyEvent), keyV) -> KeyCommand.PASTE
                a_2.a(c_2.a(keyEvent), keyX) -> KeyCommand.CUT
                a_2.a(c_2.a(keyEvent), keyA) -> KeyCommand.SELECT_ALL
                a_2.a(c_2.a(keyEvent), keyZ) -> KeyCommand.UNDO
                else -> null
            }
            // Ctrl that shortcutPredicate rejects returns null here, so Ctrl+Shift+Left never
            // reaches the selection commands.
            keyEvent.isCtrlPressed -> null
            // Shift with a navigation key extends the selection instead of moving the cursor.
            keyEvent.isShiftPressed -> when {
                a_2.a(c_2.a(keyEvent), dpadLeft) -> KeyCommand.SELECT_LEFT_CHAR
                a_2.a(c_2.a(keyEvent), dpadRight) -> KeyCommand.SELECT_RIGHT_CHAR
                a_2.a(c_2.a(keyEvent), dpadUp) -> KeyCommand.SELECT_UP
                a_2.a(c_2.a(keyEvent), dpadDown) -> KeyCommand.SELECT_DOWN
                a_2.a(c_2.a(keyEvent), pageUp) -> KeyCommand.SELECT_PAGE_UP
                a_2.a(c_2.a(keyEvent), pageDown) -> KeyCommand.SELECT_PAGE_DOWN
                a_2.a(c_2.a(keyEvent), moveHome) -> KeyCommand.SELECT_LINE_START
                a_2.a(c_2.a(keyEvent), moveEnd) -> KeyCommand.SELECT_LINE_END
                a_2.a(c_2.a(keyEvent), insert) -> KeyCommand.PASTE
                else -> null
            }
            else -> when {
                // Without modifiers, listed keys move the cursor or edit text, and any other key
                // yields null.
                a_2.a(c_2.a(keyEvent), dpadLeft) -> KeyCommand.LEFT_CHAR
                a_2.a(c_2.a(keyEvent), dpadRight) -> KeyCommand.RIGHT_CHAR
                a_2.a(c_2.a(keyEvent), dpadUp) -> KeyCommand.UP
                a_2.a(c_2.a(keyEvent), dpadDown) -> KeyCommand.DOWN
                a_2.a(c_2.a(keyEvent), pageUp) -> KeyCommand.PAGE_UP
                a_2.a(c_2.a(keyEvent), pageDown) -> KeyCommand.PAGE_DOWN
                a_2.a(c_2.a(keyEvent), moveHome) -> KeyCommand.LINE_START
                a_2.a(c_2.a(keyEvent), moveEnd) -> KeyCommand.LINE_END
                a_2.a(c_2.a(keyEvent), enter) -> KeyCommand.NEW_LINE
                a_2.a(c_2.a(keyEvent), delete) -> KeyCommand.DELETE_PREV_CHAR
                a_2.a(c_2.a(keyEvent), forwardDelete) -> KeyCommand.DELETE_NEXT_CHAR
                a_2.a(c_2.a(keyEvent), paste) -> KeyCommand.PASTE
                a_2.a(c_2.a(keyEvent), cut) -> KeyCommand.CUT
                a_2.a(c_2.a(keyEvent), tab) -> KeyCommand.TAB
                else -> null
            }
        }
    }
}
