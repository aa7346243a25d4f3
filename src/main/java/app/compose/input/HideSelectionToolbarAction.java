/*
 * Wraps a TextFieldSelectionManager as an ActionHandler; each run calls k() on it, with no
 * condition and no state of its own.
 */
package app.compose.input;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import runtime.ActionHandler;

public final class HideSelectionToolbarAction implements ActionHandler {
 public final TextFieldSelectionManager selectionManager;

 public HideSelectionToolbarAction(final TextFieldSelectionManager selectionManager) {
  this.selectionManager = selectionManager;
 }

 @Override
 public final void run() {
  final TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
  textFieldSelectionManager.k();
 }
}
