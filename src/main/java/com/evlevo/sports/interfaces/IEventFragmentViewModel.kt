/*
 * Declares the state one event screen reads as state flows: the shown fixture, team juncture,
 * chosen live view option, live stream status and remaining time. It also offers a stream fetch
 * trigger, a competition icon lookup, a stream type lookup and a mutable flag.
 */
package com.evlevo.sports.interfaces

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Streaming
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.enums.LiveEventOptions
import com.evlevo.sports.enums.LiveStreamStatus
import kotlinx.coroutines.flow.StateFlow

interface IEventFragmentViewModel {

    val fixture: StateFlow<DomainFixture?>

    val teamJuncture: StateFlow<TeamJunctures>

    val selectedLiveViewOption: StateFlow<LiveEventOptions?>

    val liveStreamStatus: StateFlow<LiveStreamStatus?>

    fun getCompetitionIconURL(competitionId: String?, competitionName: String?): String?

    fun fetchStream()

    val remainingTime: StateFlow<Long?>

    var sportRadarEnabled: Boolean

    fun getStreamType(fixture: DomainFixture): Streaming?
}
