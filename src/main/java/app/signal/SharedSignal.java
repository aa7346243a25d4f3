/*
 * A single shared flow serves as both the timeout trigger and its observable: runSuspend emits
 * Unit into it and getFlow returns that same flow.
 */
package app.signal;

import timeout.TimeOutFlowProvider;
import timeout.TimeoutUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedSignal implements TimeoutUseCase, TimeOutFlowProvider {
    /**
     * With no replay and no buffer, emit suspends until each current subscriber takes the value;
     * with no subscribers the signal is lost.
     */
    public final MutableSharedFlow<Unit> signalFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override // timeout.TimeoutUseCase
    public final Object runSuspend(Continuation<? super Unit> continuation) {
        Object emit = this.signalFlow.emit(Unit.INSTANCE, continuation);
        // Returns the suspension marker if emit suspended, otherwise Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    @Override
    public final SharedFlow<Unit> getFlow() {
        return this.signalFlow;
    }
}
