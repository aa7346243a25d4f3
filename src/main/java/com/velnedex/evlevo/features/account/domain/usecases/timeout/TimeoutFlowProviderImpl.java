package com.velnedex.evlevo.features.account.domain.usecases.timeout;

import kotlinx.coroutines.flow.p_2;

import app.flows.TimeoutFlowProvider;

/**
 * Each call returns a new flow, so every collector runs its own count-down from the start.
 */
public final class TimeoutFlowProviderImpl implements TimeoutFlowProvider {
    // Wraps the count-down block in a flow.
    @Override
    public final p_2 invoke() {
        // The block gets a null continuation here; the flow supplies the real one when it is
        // collected.
        TimeoutCountDownUseCase$invoke$1 block = new TimeoutCountDownUseCase$invoke$1(null);
        return new p_2<>(block);
    }
}
