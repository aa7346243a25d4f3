/*
 * Builds the same-game hub as a single lazy column with a heading row, a tab row and then either
 * skeleton, fixture or empty-state rows. Tab state is read from the view model's tab filter
 * controller, and fixture state from its fixture listing manager. Both are collected as Compose
 * state, so any new emission recomposes the column. Tab taps are passed back to the controller,
 * whose updated config flows in again. Row clicks are handed to the callbacks supplied by the
 * caller.
 */
package com.evlevo.sports.views.samegameparlay.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.ProviderType
import com.evlevo.sports.ui.samegameparlay.SGPHubViewModel
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.util.extensions.Extensions.orFalse
import com.evlevo.sports.util.extensions.Extensions.toFilterTabRowItem
import com.evlevo.sports.views.emptystate.EmptyStateViewComposable
import com.evlevo.sports.views.fixture.composable.FixturesTitleView
import com.evlevo.sports.views.samegameparlay.SGPOfficialLeagueFixtureView
import com.evlevo.sports.views.samegameparlay.SGPRegularFixtureView
import com.evlevo.sports.views.skeletons.rows.SkeletonQuickLinkRow
import com.evlevo.sports.views.tabs.TabFilterView

/**
 * Same-game-nortarix hub screen: a title, the filter tabs for the selected primary tab, then the
 * fixture rows. All state comes from the view model's flows, and navigation goes through the
 * passed callbacks.
 */
@Composable
fun SGPHubLayout(
    sgpHubViewModel: SGPHubViewModel,
    navListener: CompetitionNavListener,
    navigateToSportOrCompetition: () -> Unit,
    navigateToHome: () -> Unit,
    openWidget: (DomainFixture) -> Unit,
    navToEvent: (String) -> Unit
) {
    // The config holds the primary tabs, each carrying its own secondary tabs and selected
    // secondary index. selectedTabIndex is used directly to index that list, both here and in the
    // rows below.
    val configTabs by sgpHubViewModel.tabFilterController.getConfigTabs().collectAsState()
    // The skeleton shows only when this compares equal to true, so a false value, or a null one,
    // falls through to the tabs or empty-state branch.
    val configTabsLoading by sgpHubViewModel.tabsConfigLoading.collectAsState()
    val primaryTabIndex = configTabs.selectedTabIndex
    val primaryTabTitles = configTabs.tabs.map { it.name }

    // The initial value of true means the fixture skeleton is drawn until the flow's first
    // emission, rather than the empty state flashing up first.
    val isFixturesLoading by sgpHubViewModel.fixtureListingManager.fixturesLoading.collectAsState(true)
    val fixtures by sgpHubViewModel.fixtureListingManager.filteredFixtureData.collectAsState()
    LazyColumn {
        item {
            Text(
                text = stringResource(id = R.string.specials_title).uppercase(),
                fontSize = ComposeDimens.FontSize.TITLE,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(
                        start = ComposeDimens.unit3, end = ComposeDimens.unit3,
                        top = ComposeDimens.unit3, bottom = ComposeDimens.unit3
                    )
                    .fillMaxWidth()
            )
        }
        // Primary and secondary filter tabs, or an empty state when there are none
        item {
            // Six skeleton chips stand in for the tab row while the tab config loads.
            if (configTabsLoading == true) {
                SkeletonQuickLinkRow(modifier = Modifier.padding(top = ComposeDimens.unit), 6)
            } else
                if (configTabs.tabs.isNotEmpty()) {
                    // The filter row always shows the secondary tabs of the selected primary tab,
                    // so switching the primary tab swaps both the chips and the selected chip
                    // index.
                    val selectedFilterIndex = configTabs.tabs[primaryTabIndex].selectedSecondaryTabIndex
                    val secondaryTabs =configTabs.tabs[primaryTabIndex].secondaryTabs
                    val filterIcons = secondaryTabs.map { it.toFilterTabRowItem() }
                    TabFilterView(
                        primaryTabIndex = primaryTabIndex,
                        primaryTabTitles = primaryTabTitles as List<String>,
                        filterTabIndex = selectedFilterIndex,
                        filterTabRowItems = filterIcons,
                        updateFilterTabIndex = sgpHubViewModel.tabFilterController::updateFilterIndex,
                        updatePrimaryTabIndex = sgpHubViewModel.tabFilterController::updateTabIndex
                    )

                } else {
                    // With no tabs configured, the button on this empty state sends the user to
                    // the home callback.
                    EmptyStateViewComposable(
                        modifier = Modifier.padding(top = ComposeDimens.unit4),
                        emptyState = EmptyState.NO_SGP_FILTERS,
                        onEmptyStateButtonClick = navigateToHome
                    )
                }
        }
        // Copied into a local val because a delegated property cannot be smart-cast, and the null
        // check below needs to narrow it.
        val fixtureList = fixtures
        // Inline: loading skeleton, fixture list, or empty state
        if (isFixturesLoading) {
            item {
                // Two skeleton rows stand in for the fixture list while fixtures are loading.
                SkeletonQuickLinkRow(modifier = Modifier, 2)
            }
        } else {
            if (!fixtureList.isNullOrEmpty()) {
                // Each index yields one title header plus one fixture card. For example, 3
                // fixtures produce items for indices 0, 1 and 2.
                items(fixtureList.size) { index ->
                    val fixture = fixtureList[index]
                    val providerId = fixture.externalIds?.find {
                        it.providerName == stringResource(ProviderType.SPORTS_RADAR.nameRes)
                    }

                    var fixtureTitle = ""
                    // Titles are built from the whole list, then looked up by this row's index.
                    // The result depends on whether the selected tab is a sport tab.
                    val titles = sgpHubViewModel.prepareFixtureTitles(
                        fixtureList,
                        sgpHubViewModel.tabFilterController.isSelectedTabSport(),
                        LocalContext.current.resources
                    )
                    // An empty titles list leaves the header title as "". A null entry also gives
                    // "", so titles ["A", null, "C"] give row 1 a blank title.
                    if (titles.isNotEmpty()) {
                        fixtureTitle = titles[index] ?: ""
                    }

                    // Only the first row gets extra top padding, which separates it from the tab
                    // row above.
                    val padding = if (index == 0) {
                        Modifier.padding(start = ComposeDimens.unit, top = ComposeDimens.unit)
                    } else {
                        Modifier.padding(start = ComposeDimens.unit)
                    }

                    val domainCompetition = fixture.competition
                    FixturesTitleView(
                        modifier = padding,
                        competition = domainCompetition,
                        title = fixtureTitle,
                        shouldShowLeagueButton = fixture.shouldShowLeagueButton,
                        isSportFilterSelected = try {
                            // Any failure while looking up the selected inner tab, such as an
                            // index out of range, turns into false rather than breaking the row. An
                            // inner tab whose query names a sport counts as a sport filter.
                            val selectedIndex = configTabs.selectedTabIndex
                            val tab = configTabs.tabs[selectedIndex]
                            val innerTab = tab.secondaryTabs[tab.selectedSecondaryTabIndex]
                            innerTab.queryVars.fixtureFilter.sportId != null
                        } catch (e: Exception) {
                            false
                        }.orFalse(),
                        isLeagueFilterSelected = try {
                            // This is the same lookup as above, but it checks for a competition id
                            // to decide whether a league filter is selected.
                            val selectedIndex = configTabs.selectedTabIndex
                            val tab = configTabs.tabs[selectedIndex]
                            val innerTab = tab.secondaryTabs[tab.selectedSecondaryTabIndex]
                            innerTab.queryVars.fixtureFilter.competitionId != null
                        } catch (e: Exception) {
                            false
                        }.orFalse(),
                        false,
                        onLeagueClick = { navListener.navigateToCompetition(it) }
                    )
                    // Official-competition fixtures use a card whose whole surface opens the
                    // widget. Any other fixture uses a card with a separate build button for the
                    // widget and a tap that goes to the event.
                    if (fixture.isOfficialComp) {
                        SGPOfficialLeagueFixtureView(
                            fixture = fixture,
                            onCardSurfaceClicked = { openWidget(fixture) }
                        )
                    } else {
                        // The event callback is passed through unchanged, so the card supplies
                        // whatever string it gets called with.
                        SGPRegularFixtureView(
                            fixture = fixture,
                            onBuildClicked = { openWidget(fixture) },
                            onFixtureViewClicked = navToEvent
                        )
                    }
                }
            } else {
                // This branch is reached when loading has finished and the list is null or empty.
                val filterName = sgpHubViewModel.tabFilterController.getSelectedFilterName()
                // With no selected filter name, no empty state is shown and the list ends after
                // the tab row.
                if (!filterName.isNullOrEmpty()) {
                    item {
                        // The filter name is spread into the empty state's format arguments so its
                        // message can name the filter. The button sends the user to the sport or
                        // competition callback.
                        EmptyStateViewComposable(
                            modifier = Modifier.padding(top = ComposeDimens.unit4),
                            emptyState = EmptyState.NO_SGP_EVENTS,
                            onEmptyStateButtonClick = navigateToSportOrCompetition,
                            formatArgs = *arrayOf(filterName)
                        )
                    }
                }
            }
        }
    }
}
