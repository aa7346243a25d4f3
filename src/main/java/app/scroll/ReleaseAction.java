/*
 * Action that takes the drag value held in a mutable state when run, reports it to the callback
 * wrapped in a DragEvent, and then clears the state to null. Because the state is cleared, a
 * second run without a new value does nothing.
 */
package app.scroll;

import interaction.DragEvent;
import interaction.DragValue;
import state.StateCallback;
import runtime.ActionHandler;
import androidx.compose.runtime.MutableState;

public final class ReleaseAction implements ActionHandler {
    public final StateCallback callback;
    public final MutableState holder;

    public ReleaseAction(MutableState mutableState, StateCallback stateCallback) {
        this.holder = mutableState;
        this.callback = stateCallback;
    }

    @Override // runtime.ActionHandler
    public final void run() {
        MutableState mutableState = this.holder;
        DragValue dragValue = (DragValue) mutableState.getValue();
        if (dragValue != null) {
            StateCallback stateCallback = this.callback;
            // A null callback skips the report, but the state is still cleared afterwards.
            if (stateCallback != null) {
                stateCallback.onEvent(new DragEvent(dragValue));
            }
            mutableState.setValue(null);
        }
    }
}
