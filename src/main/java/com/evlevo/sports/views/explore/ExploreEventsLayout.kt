/*
 * Shows a sport's explore list from three view-model flows: fixtures, quick links and the
 * account's selections. While fixtures are still null a skeleton is shown; an empty list gives an
 * empty state with quick links, and any other list becomes a lazy column. Each row picks its
 * composable by fixture type: futures and specials use a group composable, while events wrap a
 * classic SixPackFixtureView through AndroidView. Event titles are computed once for the whole
 * list and then looked up by row index.
 */
package com.evlevo.sports.views.explore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.ImageLoader

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.FixtureType
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.enums.TabSelection
import com.evlevo.sports.interfaces.IBaseEventNavigationViewModel
import com.evlevo.sports.interfaces.IBaseEventsViewModel
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.views.fixture.SixPackFixtureView
import com.evlevo.sports.views.skeletons.layouts.SkeletonSportLayout

import androidx.compose.foundation.background

import quicklinks.QuickLink

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

@Composable
fun ExploreEventsLayout(
    viewModel: IBaseEventNavigationViewModel,
    sportName: String,
    tabSelection: TabSelection,
    navListener: CompetitionNavListener,
    imageLoader: ImageLoader,
    isSportFilter: Boolean,
    isLeagueFilter: Boolean,
    onEventSelected: (DomainFixture) -> Unit,
    openQuickLink: (QuickLink, String) -> Unit
) {
    val fixtures by viewModel.fixtureData.collectAsState()
    val links by viewModel.quickLinks.collectAsState()
    val allSelections by viewModel.allSelections.collectAsState()

    // Copying the delegated property into a local val lets Kotlin smart-cast it to non-null after
    // the check below, which a delegated property cannot get.
    val fixtureList = fixtures
    // A null list means the fixtures have not arrived yet, so the skeleton is drawn and the
    // function returns early.
    if (fixtureList == null) {
        SkeletonSportLayout()
        return
    }

    if (fixtureList.isEmpty()) {
        // A null quick-link value is turned into an empty list, so the empty state always gets a
        // list.
        ExploreEmptyStateItem(
            quickLinks = links ?: emptyList(),
            tab = tabSelection,
            sportName = sportName,
            openQuickLink = openQuickLink
        )
    } else {
        val context = LocalContext.current
        // This is not remembered, so titles are prepared again on every recomposition of this
        // branch.
        val fixtureTitles = viewModel.prepareFixtureTitles(
            fixtureList,
            isSportFilter,
            context.resources
        )

        LazyColumn(modifier = Modifier.background(Color.White, RectangleShape)) {
            itemsIndexed(fixtureList) { index, fixture ->
                val accountSelections = allSelections?.map { it.selectionId } ?: emptyList()

                // Fixture types not matched below draw nothing, but they still take up an item
                // slot in the list.
                when (fixture.fixtureType) {
                    FixtureType.FUTURE, FixtureType.SPECIAL -> {
                        FuturesSpecialsGroup(
                            future = fixture,
                            viewModel = viewModel,
                            selections = accountSelections,
                            isFirstSelection = index == 0
                        )
                    }

                    FixtureType.EVENT -> {
                        // The title is looked up by the same index as the fixture. For example, if
                        // titles are empty, or the entry at index 3 is null, row 3 gets "".
                        val fixPosition = if (fixtureTitles.isEmpty()) "" else (fixtureTitles[index] ?: "")
                        // A header is shown only when the fixture asks for one and its title entry
                        // has text.
                        val showTitle = fixture.showTitle && fixtureTitles.isNotEmpty() && !fixtureTitles[index].isNullOrEmpty()
                        
                        FixtureItem(
                            fixture = fixture,
                            selections = accountSelections,
                            title = fixPosition,
                            showTitle = showTitle,
                            viewModel = viewModel,
                            navListener = navListener,
                            imageLoader = imageLoader,
                            isSportFilter = isSportFilter,
                            isLeagueFilter = isLeagueFilter,
                            onEventSelected = onEventSelected
                        )
                    }

                    else -> {}
                }

                // A divider is added under the last row only when that row is not an event.
                if (fixture.fixtureType != FixtureType.EVENT) {
                    if (fixtureList.lastIndex == index) {
                        Divider(color = ComposeColor.purpleHue4, thickness = 1.dp)
                    }
                }
            }
        }
    }
}

@Composable
private fun FixtureItem(
    fixture: DomainFixture,
    selections: List<String>,
    title: String,
    showTitle: Boolean,
    viewModel: IBaseEventsViewModel,
    navListener: CompetitionNavListener,
    imageLoader: ImageLoader,
    isSportFilter: Boolean,
    isLeagueFilter: Boolean,
    onEventSelected: (DomainFixture) -> Unit
) {
    // The factory builds the view once per composed item. Update calls setup again on
    // recomposition, so it must handle being called more than once on the same view. The team
    // juncture is read from the view model's current value each time this runs.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            SixPackFixtureView(context)
        },
        update = { view ->
            view.setup(
                fixture = fixture,
                navListener = navListener,
                title = title,
                showTitle = showTitle,
                isSportFilter = isSportFilter,
                isLeagueFilter = isLeagueFilter,
                isLiveScreen = false,
                teamJuncture = viewModel.teamJuncture.value,
                gridTemplate = fixture.gridTemplate,
                oddSelectionChangedCallback = viewModel.getOnOddSelectionChangedListener(),
                selectedMarketIds = selections,
                imageLoader = imageLoader,
                onFixtureOpened = onEventSelected
            )
        }
    )
}
