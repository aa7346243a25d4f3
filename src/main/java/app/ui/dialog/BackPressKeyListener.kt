/*
 * Dialog key listener that runs a callback when the back key is released and leaves other keys to
 * the dialog.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackPressKeyListener(private val onBackPressed: () -> Unit) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Matching only ACTION_UP runs the callback once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackPressed()
            return true
        }
        return false
    }
}
