/*
 * Implements ISGPBuilderViewModel with flows set once and never written: an empty URL, no empty
 * state, no selection, and not waiting. The fixture and the three job slots are plain vars that
 * start as null. onMessageReceived is not overridden, so it keeps the interface's empty default.
 */
package com.evlevo.sports.interfaces.samegameparlay

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.enums.EmptyState
import state.StateFlowFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class MockISGPBuilderViewModel : ISGPBuilderViewModel {
    override val sgpUrl: Flow<String> = StateFlowFactory.create("")
    override val emptyState: Flow<EmptyState?> = StateFlowFactory.create(null)
    override val oddSelection: Flow<OddSelection?> = StateFlowFactory.create(null)
    override val waitingForTheMarket: Flow<Boolean> = StateFlowFactory.create(false)
    override var currentFixture: DomainFixture? = null
    override var subscriptionCancelationJob: Job? = null
    override var subscribeToTheMarketJob: Job? = null
    override var marketPollingJob: Job? = null
}
