/*
 * Implements the event screen view model with fixed values. Fixture, selected live view option and
 * remaining time are getters that build a new flow on each read, from a fixed mock fixture,
 * GAME_VIEW and a constant. Team juncture and live stream status are stored flows that start at VS
 * and LOADING, and the update methods change them. The icon and stream type lookups return null.
 */
package com.evlevo.sports.interfaces

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Streaming
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.enums.LiveEventOptions
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.util.mocks.FixtureMocks
import kotlinx.coroutines.flow.StateFlow
import state.StateFlowFactory

class MockIEventFragmentViewModel : IEventFragmentViewModel {

    /**
     * Narrows the type to non-null DomainFixture, since the flow is always created from a fixed
     * fixture.
     */
    override val fixture: StateFlow<DomainFixture>
        get() = StateFlowFactory.create(FixtureMocks.mockFixtureNFL)

    private val _teamJuncture = StateFlowFactory.create(TeamJunctures.VS)
    override val teamJuncture: StateFlow<TeamJunctures> = _teamJuncture
    fun updateTeamJuncture(teamJunctures: TeamJunctures) {
        _teamJuncture.value = teamJunctures
    }

    override val selectedLiveViewOption: StateFlow<LiveEventOptions>
        get() = StateFlowFactory.create(LiveEventOptions.GAME_VIEW)
    /**
     * Held in one field, so the getter below hands out the same flow that updateLiveStreamStatus
     * writes.
     */
    private val _liveStreamStatus = StateFlowFactory.create(LiveStreamStatus.LOADING)
    override val liveStreamStatus: StateFlow<LiveStreamStatus>
        get() = _liveStreamStatus
    val currentState = "Arizona"

    override fun getCompetitionIconURL(competitionId: String?, competitionName: String?): String? {
        return null
    }

    override fun fetchStream() {
        // TODO Not implemented!
    }

    override val remainingTime: StateFlow<Long>
        get() = StateFlowFactory.create(128384000L)

    override var sportRadarEnabled = false

    override fun getStreamType(fixture: DomainFixture): Streaming? = null

    fun updateLiveStreamStatus(status: LiveStreamStatus) {
        _liveStreamStatus.value = status
    }

}
