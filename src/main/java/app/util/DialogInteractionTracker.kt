/*
 * Wraps a dialog window's existing Window.Callback so that input on the dialog also calls the
 * hosting activity's onUserInteraction. Every method forwards to the saved original callback and
 * returns its result, so the dialog keeps handling events as before. Only the motion, key,
 * shortcut, touch and trackball dispatchers notify the activity first.
 */
package app.util

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.fragment.app.DialogFragment

/** Reports input on this dialog's window to the hosting activity as user interaction. */
fun DialogFragment.trackUserInteraction() {
    // Nothing is wrapped while the dialog or its window is null, so this must run once the dialog
    // exists.
    dialog?.window?.apply {
        // Captured before the replacement so every override can delegate to it. Calling this twice
        // wraps the wrapper, and then each event notifies the activity twice.
        val originalCallback = callback
        callback = object : Window.Callback {
            override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
                // activity is null once the fragment is detached; in that case only the original
                // dispatch runs.
                this@trackUserInteraction.activity?.onUserInteraction()
                return originalCallback.dispatchGenericMotionEvent(event)
            }

            // Called for both key down and key up, so one key press notifies the activity twice.
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                this@trackUserInteraction.activity?.onUserInteraction()
                return originalCallback.dispatchKeyEvent(event)
            }

            override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
                this@trackUserInteraction.activity?.onUserInteraction()
                return originalCallback.dispatchKeyShortcutEvent(event)
            }

            // Filling in accessibility events is not user input, so this only forwards.
            override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?) =
                originalCallback.dispatchPopulateAccessibilityEvent(event)

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Only ACTION_DOWN notifies, so a tap made of DOWN, ten MOVE events and UP counts
                // as one interaction.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    this@trackUserInteraction.activity?.let {
                        it.onUserInteraction()
                    }
                }
                return originalCallback.dispatchTouchEvent(event)
            }

            override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
                this@trackUserInteraction.activity?.onUserInteraction()
                return originalCallback.dispatchTrackballEvent(event)
            }

            // The remaining methods are action-mode, lifecycle, menu and panel hooks; they forward
            // unchanged.
            override fun onActionModeFinished(mode: ActionMode?) =
                originalCallback.onActionModeFinished(mode)

            override fun onActionModeStarted(mode: ActionMode?) =
                originalCallback.onActionModeStarted(mode)

            override fun onAttachedToWindow() = originalCallback.onAttachedToWindow()

            override fun onContentChanged() = originalCallback.onContentChanged()

            override fun onCreatePanelMenu(featureId: Int, menu: Menu) =
                originalCallback.onCreatePanelMenu(featureId, menu)

            override fun onCreatePanelView(featureId: Int) =
                originalCallback.onCreatePanelView(featureId)

            override fun onDetachedFromWindow() = originalCallback.onDetachedFromWindow()

            override fun onMenuItemSelected(featureId: Int, item: MenuItem) =
                originalCallback.onMenuItemSelected(featureId, item)

            override fun onMenuOpened(featureId: Int, menu: Menu) =
                originalCallback.onMenuOpened(featureId, menu)

            override fun onPanelClosed(featureId: Int, menu: Menu) =
                originalCallback.onPanelClosed(featureId, menu)

            override fun onPreparePanel(featureId: Int, view: View?, menu: Menu) =
                originalCallback.onPreparePanel(featureId, view, menu)

            override fun onSearchRequested() = originalCallback.onSearchRequested()

            override fun onSearchRequested(searchEvent: SearchEvent?) =
                originalCallback.onSearchRequested(searchEvent)

            override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) =
                originalCallback.onWindowAttributesChanged(attrs)

            override fun onWindowFocusChanged(hasFocus: Boolean) =
                originalCallback.onWindowFocusChanged(hasFocus)

            override fun onWindowStartingActionMode(callback: ActionMode.Callback?) =
                originalCallback.onWindowStartingActionMode(callback)

            override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int) =
                originalCallback.onWindowStartingActionMode(callback, type)
        }
    }
}
