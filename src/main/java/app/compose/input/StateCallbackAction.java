/*
 * Consumes a pending StateValue once. run wraps the held value in a StateSnapshot, emits it to the
 * optional callback, then clears the holder.
 */
package app.compose.input;

import state.StateCallback;
import state.StateSnapshot;
import state.StateValue;

import runtime.ActionHandler;
import androidx.compose.runtime.MutableState;

public final class StateCallbackAction implements ActionHandler {
 public final StateCallback callback;
 public final MutableState stateHolder;

 public StateCallbackAction(final MutableState stateHolder,
  final StateCallback callback) {
  this.stateHolder = stateHolder;
  this.callback = callback;
 }

 @Override
 public final void run() {
  final MutableState stateHolder = this.stateHolder;
  final StateValue stateValue = (StateValue)stateHolder.getValue();
  if (stateValue != null) {
   final StateSnapshot snapshot = new StateSnapshot(stateValue);
   final StateCallback callback = this.callback;
   if (callback != null) {
    callback.emit(snapshot);
   }
   // Cleared even when callback is null, so the value is dropped and repeat runs do nothing until
   // a new value is set.
   stateHolder.setValue(null);
  }
 }
}
