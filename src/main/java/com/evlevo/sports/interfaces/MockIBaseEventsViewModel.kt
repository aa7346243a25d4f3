/*
 * Implements the base events view model with in-memory flows and no-op behaviour. Fixtures come
 * from a MutableCompatFlow built with no arguments. Selections come from a flow that starts at
 * null, and the team juncture from a flow that starts at VS. Nothing in the class writes any of
 * them, so they keep those starting values for as long as the object lives.
 */
package com.evlevo.sports.interfaces

import android.content.res.Resources
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.util.CompatFlow
import com.evlevo.sports.util.MutableCompatFlow
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import kotlinx.coroutines.flow.StateFlow
import state.StateFlowFactory

class MockIBaseEventsViewModel : IBaseEventsViewModel {

    private val _fixtureData = MutableCompatFlow<List<DomainFixture>>()
    override val fixtureData: CompatFlow<List<DomainFixture>> = _fixtureData

    private val _allSelections = StateFlowFactory.create<List<OddSelection>?>(null)
    override val allSelections: StateFlow<List<OddSelection>?> = _allSelections

    private val _teamJuncture = StateFlowFactory.create(TeamJunctures.VS)
    override val teamJuncture: StateFlow<TeamJunctures> = _teamJuncture

    /**
     * Always returns an empty Array<String>, a narrower type that the interface's Array<out
     * String?> accepts.
     */
    override fun prepareFixtureTitles(
        fixtures: List<DomainFixture>,
        isSportFilter: Boolean,
        resources: Resources
    ): Array<String> {
        return emptyArray()
    }

    /**
     * Each call returns a new callback whose invoke does nothing with the selection or its flag.
     */
    override fun getOnOddSelectionChangedListener(): OnOddSelectionChangedCallback {
        return object : OnOddSelectionChangedCallback() {
            override fun invoke(oddSelection: OddSelection, isSelected: Boolean) {

            }
        }
    }
}
