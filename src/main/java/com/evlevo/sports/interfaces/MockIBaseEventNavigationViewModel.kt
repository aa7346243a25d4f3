/*
 * Implements the navigation view model contract with in-memory state flows and fixed answers. Each
 * exposed flow is backed by a private mutable flow from StateFlowFactory. Public add and update
 * methods write those backing flows, so a caller can seed fixtures, competitions, regions and team
 * juncture before or while a UI collects them. Lookups ignore their arguments: tabs are a fixed
 * list of four, every competition counts as official, and the detail methods set the title to a
 * fixed string. Configuration, quick links, selections and the title logo keep their null start,
 * since nothing here writes them.
 */
package com.evlevo.sports.interfaces

import androidx.compose.ui.graphics.Color
import android.content.res.Resources
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.util.CompatFlow
import com.evlevo.sports.util.MutableCompatFlow
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import quicklinks.QuickLink
import sport.config.SportConfiguration
import state.StateFlowFactory
import app.viewconfig.SportTab
import app.viewconfig.ViewConfiguration2

class MockIBaseEventNavigationViewModel : IBaseEventNavigationViewModel {

    private val _fixtureData = MutableCompatFlow<List<DomainFixture>>()
    override val fixtureData: CompatFlow<List<DomainFixture>> = _fixtureData

    private val _allSelections = StateFlowFactory.create<List<OddSelection>?>(null)
    override val allSelections: StateFlow<List<OddSelection>?> = _allSelections

    fun addFixtures(fixtures: List<DomainFixture>) {
        _fixtureData.value = fixtures
    }

    /**
     * Each call returns a new callback whose invoke ignores both the selection and its flag.
     */
    override fun getOnOddSelectionChangedListener(): OnOddSelectionChangedCallback {
        return object : OnOddSelectionChangedCallback() {
            override fun invoke(oddSelection: OddSelection, isSelected: Boolean) {

            }
        }
    }

    /**
     * Narrows the return type to Array<String> and always returns an empty array, whatever
     * fixtures are passed.
     */
    override fun prepareFixtureTitles(
        fixtures: List<DomainFixture>,
        isSportFilter: Boolean,
        resources: Resources
    ): Array<String> {
        return emptyArray()
    }

    private val _viewConfig = StateFlowFactory.create<ViewConfiguration2?>(null)
    override val viewConfig: StateFlow<ViewConfiguration2?> = _viewConfig

    private val _sportConfig = StateFlowFactory.create<SportConfiguration?>(null)
    override val sportConfig: StateFlow<SportConfiguration?> = _sportConfig

    private val _competitions = StateFlowFactory.create<List<Competition>?>(null)
    override val competitions: StateFlow<List<Competition>?> = _competitions

    /**
     * Sets the whole list as the flow's new value, so an earlier list is replaced rather than
     * extended.
     */
    fun addCompetition(competitions: List<Competition>) {
        _competitions.value = competitions
    }

    private val _regions = StateFlowFactory.create<List<Region>?>(null)
    override val regions: StateFlow<List<Region>?> = _regions

    fun addRegions(regions: List<Region>) {
        _regions.value = regions
    }

    private val _quickLinks = StateFlowFactory.create<List<QuickLink>?>(null)
    override val quickLinks: StateFlow<List<QuickLink>?> = _quickLinks

    private val _title = StateFlowFactory.create<String?>(null)
    override val title: StateFlow<String?> = _title

    private val _titleLogo = StateFlowFactory.create<String?>(null)
    override val titleLogoUrl: StateFlow<String?> = _titleLogo

    private val _teamJuncture = StateFlowFactory.create(TeamJunctures.VS)
    override val teamJuncture: StateFlow<TeamJunctures> = _teamJuncture

    fun updateTeamJuncture(junctures: TeamJunctures) {
        _teamJuncture.value = junctures
    }

    /**
     * No explicit type is given here, so the factory's result must satisfy the
     * MutableStateFlow<Int> the interface requires; it starts at index 0.
     */
    override val selectedTabIndex  = StateFlowFactory.create(0)

    override val selectedScreenType = StateFlowFactory.create<ViewConfigScreenType?>(null)

    override val screenTypeId  = StateFlowFactory.create<String?>(null)

    /**
     * Ignores config and builds four SportTab values in the order Events, Regions, Leagues,
     * Futures. Each one passes its label along with an empty list, 0 and "content".
     */
    override fun getTabsFromConfig(config: ViewConfiguration2?): List<SportTab> {
        return listOf("Events", "Regions", "Leagues", "Futures").map { SportTab(emptyList(),0,it, "content") }
    }

    /**
     * Because isCompetitionOfficial returns true for every id, this always yields null and never
     * defaultColor; for example, id "123" gives null.
     */
    override fun getCompetitionIconTint(competitionId: String, defaultColor: Color): Color? {
        return if (isCompetitionOfficial(competitionId)) null else defaultColor
    }

    override fun isCompetitionOfficial(id: String): Boolean {
        return true
    }

    /**
     * Ignores sportId and writes a fixed title that collectors of title see; getRegionDetails
     * below overwrites the same flow.
     */
    override fun getSportDetails(sportId: String) {
        this._title.value = "American Football"
    }

    override fun getRegionDetails(regionId: String) {
        this._title.value = "USA"
    }

    /**
     * The getter calls StateFlowFactory.create(null) on every read instead of keeping one flow, so
     * each access yields a flow that starts at null.
     */
    override val selectedTab: MutableStateFlow<SportTab?>
        get() = StateFlowFactory.create(null)

    /**
     * Writes to the same selectedTabIndex flow that collectors read, so this setter and direct
     * writes to the flow have the same effect.
     */
    override fun updateSelectedTabIndex(index: Int) {
        selectedTabIndex.value = index
    }

    /**
     * Always reports the switcher as disabled, whatever config is given.
     */
    override fun isSwitcherComponentEnabled(config: ViewConfiguration2?): Boolean {
        return false
    }

}
