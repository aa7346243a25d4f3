/*
 * Declares what a view model for navigating sports and regions offers, extending the fixture and
 * selection contract of IBaseEventsViewModel. Configuration, competitions, regions, quick links,
 * title and title logo are read-only nullable state flows. The tab index, tab, screen type and
 * screen type id are mutable flows that the screen can write directly. getSportDetails and
 * getRegionDetails return nothing, so their results can only reach callers through the exposed
 * flows.
 */
package com.evlevo.sports.interfaces

import androidx.compose.ui.graphics.Color
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.enums.ViewConfigScreenType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import quicklinks.QuickLink
import sport.config.SportConfiguration
import app.viewconfig.SportTab
import app.viewconfig.ViewConfiguration2

interface IBaseEventNavigationViewModel : IBaseEventsViewModel {

    val viewConfig: StateFlow<ViewConfiguration2?>
    val sportConfig: StateFlow<SportConfiguration?>
    val competitions: StateFlow<List<Competition>?>
    val regions: StateFlow<List<Region>?>
    val quickLinks: StateFlow<List<QuickLink>?>

    val title: StateFlow<String?>
    val titleLogoUrl: StateFlow<String?>

    val selectedTabIndex : MutableStateFlow<Int>
    val selectedTab : MutableStateFlow<SportTab?>
    val selectedScreenType : MutableStateFlow<ViewConfigScreenType?>
    val screenTypeId : MutableStateFlow<String?>

    fun getTabsFromConfig(config: ViewConfiguration2?) : List<SportTab>

    /**
     * Returns a nullable Color, and callers that omit defaultColor pass Color.White.
     */
    fun getCompetitionIconTint(competitionId: String, defaultColor: Color = Color.White) : Color?

    /**
     * Determines if the given [id] represents an official competition.
     */
    fun isCompetitionOfficial(id: String): Boolean

    fun getSportDetails(sportId: String)
    fun getRegionDetails(regionId: String)

    fun updateSelectedTabIndex(index: Int)

    fun isSwitcherComponentEnabled(config: ViewConfiguration2?): Boolean

}
