/*
 * Shows futures and specials fixtures as a scrolling list of collapsible groups, with each group's
 * open markets drawn by an embedded classic View. FuturesSpecialsLayout collects the fixture,
 * quick link and selection flows from the view model and picks one of three states: a skeleton
 * while the data is null, an empty state for an empty list, or the list itself. Each group keeps
 * its own saveable expanded flag. When expanded, a group passes its markets one at a time to
 * FuturesSpecialsMarket, which builds a MarketListingView and re-runs its setup with current data.
 */
package com.evlevo.sports.views.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.MarketListingType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.TabSelection
import com.evlevo.sports.interfaces.IBaseEventNavigationViewModel
import com.evlevo.sports.interfaces.IBaseEventsViewModel
import com.evlevo.sports.interfaces.MockIBaseEventNavigationViewModel
import com.evlevo.sports.model.event.MarketGroup
import com.evlevo.sports.ui.markets.MarketListingView
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import com.evlevo.sports.util.mocks.ExploreMocks
import com.evlevo.sports.views.skeletons.layouts.SkeletonCompetitionLayout
import quicklinks.QuickLink

@Composable
private fun BasePreviewFuturesSpecialsLayout(futureList: List<DomainFixture>? = null) {
    val viewModel = MockIBaseEventNavigationViewModel()
    // Fixtures are only added when a list is given, so the default preview keeps whatever data the
    // mock starts with, while an empty list is still passed in.
    futureList?.let { viewModel.addFixtures(it) }

    FuturesSpecialsLayout(
        viewModel,
        "NFL",
        TabSelection.COMP_FUTURES
    ) { _, _ -> }
}

@Composable
fun FuturesSpecialsGroup(
    future: DomainFixture,
    viewModel: IBaseEventsViewModel,
    selections: List<String>,
    isFirstSelection: Boolean = false
) {
    // rememberSaveable keeps the expanded state across configuration changes; isFirstSelection
    // only seeds the first value, so changing that argument later does not collapse or expand an
    // existing group.
    var isExpanded by rememberSaveable { mutableStateOf(isFirstSelection) }

    Row {
        Column {
            // The whole header row toggles expansion; indication = null means the tap shows no
            // ripple.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = ComposeDimens.unit7)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { isExpanded = !isExpanded },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weights 9 and 1, the name takes nine tenths of the row width and the arrow
                // takes the remaining tenth.
                TextDefault(
                    future.fixtureName,
                    Modifier
                        .fillMaxHeight()
                        .wrapContentHeight()
                        .weight(9f)
                        .padding(
                            start = ComposeDimens.unit2_5,
                            top = 18.dp,
                            end = ComposeDimens.unit,
                            bottom = 18.dp
                        ),
                    textAlign = TextAlign.Start,
                )
                // A single down-arrow drawable serves both states by rotating 180 degrees when
                // expanded; the content description names the action a tap will perform, not the
                // current state.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down_black),
                    contentDescription = stringResource(if (isExpanded) R.string.collapse else R.string.expand),
                    modifier = Modifier
                        .padding(end = ComposeDimens.unit2)
                        .weight(1f)
                        .rotate(if (isExpanded) 180f else 0f),
                )
            }

            // The divider and markets only exist while expanded, so collapsed groups create no
            // MarketListingView at all.
            if (isExpanded) {
                Divider(color = ComposeColor.purpleHue4, thickness = 1.dp)
                // Only OPEN markets are shown, each wrapped in its own MarketGroup with the
                // Fallback listing type, a null description becoming an empty string, and an empty
                // second list; every market shares the same selection ids and the view model's
                // odd-selection listener.
                future.markets
                    .filter { it.status == RawMarketStatus.OPEN }
                    .forEach { market ->
                        FuturesSpecialsMarket(
                            future,
                            MarketGroup(market.description ?: "", MarketListingType.Fallback, listOf(market), emptyList()),
                            selections,
                            viewModel.getOnOddSelectionChangedListener()
                        )
                    }
            }
        }
    }
}

@Composable
fun FuturesSpecialsLayout(
    viewModel: IBaseEventNavigationViewModel,
    sportName: String,
    tabSelection: TabSelection,
    openQuickLink: (QuickLink, String) -> Unit
) {
    // A null value means the data has not arrived yet, which is distinct from an empty list.
    val fixtures by viewModel.fixtureData.collectAsState()
    val quickLinks = viewModel.quickLinks.collectAsState()
    val selections = viewModel.allSelections.collectAsState()
    // Because null is handled first, the isNullOrEmpty branch below only matches an empty list,
    // and the else branch only runs with at least one fixture.
    if (fixtures == null) {
        SkeletonCompetitionLayout()
    } else if (fixtures.isNullOrEmpty()) {
        ExploreEmptyStateItem(
            quickLinks = quickLinks.value ?: emptyList(),
            tab = tabSelection,
            sportName = sportName,
            openQuickLink = openQuickLink
        )
    } else {
        LazyColumn(modifier = Modifier.background(Color.White)) {
            // Selections are reduced to their selection ids for each item; a null selection state
            // becomes an empty list, so no odd is shown as selected.
            itemsIndexed(fixtures ?: emptyList()) { index, fixture ->
                FuturesSpecialsGroup(fixture, viewModel, selections.value?.map { it.selectionId } ?: emptyList<String>())
                // Closing divider below the last group
                if (index == fixtures?.lastIndex) {
                    Divider(color = ComposeColor.purpleHue4, thickness = 1.dp)
                }
            }
        }
    }
}

@Composable
private fun FuturesSpecialsMarket(
    fixture: DomainFixture,
    marketGroup: MarketGroup,
    selectedMarketIds: List<String>,
    oddSelectionChangedCallback: OnOddSelectionChangedCallback
) {
    // The factory builds the MarketListingView once per slot, and update calls setup again on
    // recomposition, so new selections reach the existing view without rebuilding it.
    AndroidView(
        factory = { context ->
            MarketListingView(context)
        },
        modifier = Modifier.fillMaxWidth(),
        update = { view ->
            view.setup(fixture,
                marketGroup,
                selectedMarketIds,
                oddSelectionChangedCallback
            )
        }
    )
}

/**
 * Previews the layout with the mock's initial fixture data.
 */
@Preview(name = "Pixel 5", device = Devices.PIXEL_5)
@Composable
private fun PreviewFuturesSpecialsLayout() {
    BasePreviewFuturesSpecialsLayout()
}

/**
 * Previews the empty state reached through an empty fixture list.
 */
@Preview(name = "Samsung", device = "spec:width=411dp,height=820dp")
@Composable
private fun PreviewFuturesSpecialsLayoutEmpty() {
    BasePreviewFuturesSpecialsLayout(emptyList())
}

@Preview(name = "Samsung", device = "spec:width=411dp,height=820dp")
@Composable
private fun PreviewFuturesSpecialsLayoutPopulated() {
    // The first copy is renamed so the two rows are easy to tell apart in the preview.
    val fixtures = listOf(
       ExploreMocks.futureFixture.copy(fixtureName = "MAJOR LEAGUE BASEBALL ST 204"),
       ExploreMocks.futureFixture

    )
        BasePreviewFuturesSpecialsLayout(fixtures)
}
