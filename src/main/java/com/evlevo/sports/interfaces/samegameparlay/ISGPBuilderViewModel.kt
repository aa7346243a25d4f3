package com.evlevo.sports.interfaces.samegameparlay

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.enums.EmptyState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * View model behind the same-game-nortarix builder page. It keeps the jobs for market subscription,
 * cancellation and polling so they can be cancelled or replaced.
 */
interface ISGPBuilderViewModel : JavascriptEventListener {
    val sgpUrl: Flow<String?>
    val emptyState: Flow<EmptyState?>
    val oddSelection: Flow<OddSelection?>
    val waitingForTheMarket: Flow<Boolean>
    var currentFixture: DomainFixture?
    var subscriptionCancelationJob: Job?
    var subscribeToTheMarketJob: Job?
    var marketPollingJob: Job?

    override fun onMessageReceived(data: String) {}
}
