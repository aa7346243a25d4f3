/*
 * ActionHandler that calls CoreTextFieldKt.e on its TextFieldState, but only when state.b()
 * returns true at the moment run is called.
 */
package app.compose.input;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextFieldState;

import runtime.ActionHandler;

public final class HideTextHandlesAction implements ActionHandler {
 public final TextFieldState state;

 public HideTextHandlesAction(final TextFieldState state) {
  this.state = state;
 }

 @Override
 public final void run() {
  final TextFieldState state = this.state;
  if (state.b()) {
   CoreTextFieldKt.e(state);
  }
 }
}
