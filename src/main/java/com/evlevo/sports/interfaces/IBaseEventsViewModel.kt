package com.evlevo.sports.interfaces

import android.content.res.Resources
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.util.CompatFlow
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import kotlinx.coroutines.flow.w_2

/**
 * Shared contract for screens listing fixtures and the odds a user has selected.
 */
interface IBaseEventsViewModel {

    val fixtureData: CompatFlow<List<DomainFixture>>

    /**
     * Null is distinct from an empty list and can mean selections are not yet known.
     */
    val allSelections: w_2<List<OddSelection>?>

    val teamJuncture: w_2<TeamJunctures>

    fun prepareFixtureTitles(
        fixtures: List<DomainFixture>,
        isSportFilter: Boolean,
        resources: Resources
    ): Array<String>

    fun getOnOddSelectionChangedListener(): OnOddSelectionChangedCallback
}
