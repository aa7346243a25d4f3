package com.velnedex.evlevo.features.account.domain.usecases.timeout;

import kotlinx.coroutines.flow.Flow;

import app.flows.TimeoutFlowProvider;

/**
 * Each call returns a new flow, so every collector runs its own count-down from the start.
 */
public final class TimeoutFlowProviderImpl implements TimeoutFlowProvider {
    // Wraps the count-down block in a flow.
    @Override
    public final Flow<Boolean> invoke() {
        return TimeoutCountDownKt.timeoutCountDown();
    }
}
