/*
 * Declares what an event-list view model exposes: a flow of fixtures, a nullable flow of all odd
 * selections and the team juncture, plus fixture title building and a listener for odd selection
 * changes.
 */
package com.evlevo.sports.interfaces

import android.content.res.Resources
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.util.CompatFlow
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import kotlinx.coroutines.flow.StateFlow

interface IBaseEventsViewModel {

    val fixtureData: CompatFlow<List<DomainFixture>>

    val allSelections: StateFlow<List<OddSelection>?>

    val teamJuncture: StateFlow<TeamJunctures>

    /**
     * The Array<out String?> return type lets implementations return a narrower Array<String>.
     */
    fun prepareFixtureTitles(
        fixtures: List<DomainFixture>,
        isSportFilter: Boolean,
        resources: Resources
    ): Array<out String?>

    fun getOnOddSelectionChangedListener(): OnOddSelectionChangedCallback
}
