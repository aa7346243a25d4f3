/*
 * Builds a sport's explore screen: a title bar, a row of tabs read from the view model's config,
 * and a content layout picked by the selected tab's name. Title, logo, config and tab index come
 * from the view model's state flows, so the screen recomposes whenever any of them emits. A tab
 * click writes the new index back to the view model and then asks the caller to load that tab's
 * data through getDataForTab. Region, league and event clicks go straight to the caller's
 * callbacks.
 */
package com.evlevo.sports.views.explore

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import coil.ImageLoader
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.enums.ConfigTabTypes
import com.evlevo.sports.enums.TabSelection
import com.evlevo.sports.interfaces.IBaseEventNavigationViewModel
import com.evlevo.sports.util.CompetitionNavListener
import quicklinks.QuickLink
import app.viewconfig.SportTab
import androidx.compose.ui.graphics.Color

/**
 * Tab names are matched against SportTab names in the when below; "Futures" is matched there as a
 * literal.
 */
private const val Events = "Events"
private const val Leagues = "Leagues"
private const val Regions = "Regions"
private const val Specials = "Specials"

@Composable
fun SportCompetitionRegionScreen(
    iconTint: Color? = null,
    navListener: CompetitionNavListener,
    viewModel: IBaseEventNavigationViewModel,
    screenType: ViewConfigScreenType,
    imageLoader: ImageLoader,
    navigateToRegion: (Region) -> Unit,
    navigateToCompetition: (Competition) -> Unit,
    onEventSelected: (DomainFixture) -> Unit,
    openQuickLink: (quickLink: QuickLink, isBannerSelected: String) -> Unit,
    openSwitcher: () -> Unit = {},
    switcherArrowStateFlow: kotlinx.coroutines.flow.StateFlow<Boolean?>,
    isSport: Boolean = false,
    isLeague: Boolean = false,
    getDataForTab: (SportTab) -> Unit = {}) {

    val viewConfig by viewModel.viewConfig.collectAsState()
    val selectedTabIndex by viewModel.selectedTabIndex.collectAsState()
    val title by viewModel.title.collectAsState()
    val titleLogo by viewModel.titleLogoUrl.collectAsState()
    val switcher: Boolean = viewModel.isSwitcherComponentEnabled(viewConfig)
    // The config tabs are filtered by ConfigTabTypes, and selectedTabIndex is used as an index
    // into this filtered list, so it must lie within its bounds.
    val configTab: List<SportTab> = viewModel.getTabsFromConfig(viewConfig)
    val tabs =
        ConfigTabTypes.filterTabs(configTab)

    Column {
        // A null title or logo URL is shown as an empty string, and the same fallback is passed to
        // every child layout as the sport name.
        ExploreTitleView(title?: "", titleLogo?: "", iconTint, screenType, switcher, switcherArrowStateFlow, { openSwitcher() })

        if (tabs.isNotEmpty()) {
            // The index is stored in the view model before data is requested, so getDataForTab
            // receives the tab at the index the user just picked.
            ExploreConfigTabItem(
                selectedTabIndex,
                tabs.map { it.name },
                updateTabIndex = { index ->
                    viewModel.updateSelectedTabIndex(index)
                    getDataForTab(tabs[index])
                }
            )

            // Load the data for the current tab when no tab has been selected yet
            if (viewModel.selectedTab.collectAsState().value?.name == null) {
                // This call runs during composition, so it repeats on each recomposition until the
                // view model's selected tab has a name.
                getDataForTab(tabs[selectedTabIndex])
            }

            selectedTabIndex.let {
                when (tabs[it].name) {
                    // Regions and Leagues both get the title as the sport name and forward clicks
                    // unchanged to the caller's navigation callbacks.
                    Regions ->
                        ExploreRegionsLayout(
                            viewModel = viewModel,
                            sportName = title?: "",
                            openQuickLink = openQuickLink,
                            navigateToRegion = { region -> navigateToRegion(region) }
                        )

                    Leagues ->
                        ExploreCompetitionsLayout(
                            viewModel,
                            title?: "",
                            openQuickLink,
                            { competition -> navigateToCompetition(competition) }
                        )

                    // These three tabs share one layout and differ only in TabSelection, so
                    // "Futures" reaches the else branch below and gets COMP_FUTURES; a tab with
                    // any other name shows nothing below the tab row.
                    Events, Specials, "Futures" -> {
                        ExploreEventsLayout(
                            viewModel = viewModel,
                            sportName = title?: "",
                            tabSelection =
                            when (tabs[it].name) {
                                Events -> TabSelection.SPORTS_EVENTS
                                Specials -> TabSelection.COMP_SPECIALS
                                else -> TabSelection.COMP_FUTURES
                            },
                            imageLoader = imageLoader,
                            navListener = navListener,
                            isSportFilter = isSport,
                            isLeagueFilter = isLeague,
                            onEventSelected = onEventSelected,
                            openQuickLink = openQuickLink
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
