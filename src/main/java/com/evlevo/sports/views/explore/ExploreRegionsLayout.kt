/*
 * Renders a sport's regions from the view model and picks one of three states: a skeleton while
 * regions are null, an empty state with quick links when the list is empty, or a scrollable list.
 * ExploreRegionsLayout observes the view model's regions and quick links as Compose state and
 * recomposes when either changes. Each row is a RegionItem that hands its region to
 * navigateToRegion on tap. The previews drive the layout through a mock view model via one shared
 * helper.
 */
package com.evlevo.sports.views.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.models.api.fixture.Region
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.TabSelection
import com.evlevo.sports.interfaces.IBaseEventNavigationViewModel
import com.evlevo.sports.interfaces.MockIBaseEventNavigationViewModel
import com.evlevo.sports.views.skeletons.layouts.SkeletonCompetitionLayout
import quicklinks.QuickLink

@Composable
private fun BasePreviewExploreRegionsLayout(
    regionList: List<Region>? = null,
) {
    ExploreRegionsLayout(
        viewModel = MockIBaseEventNavigationViewModel().apply {
            // addRegions is only called when a list is passed; with null the mock is left as
            // constructed, which the default preview relies on.
            regionList?.let { addRegions(regions = it) }
        },
        sportName = "NFL",
        openQuickLink = { _, _ -> },
        navigateToRegion = {},
    )
}

@Composable
fun ExploreRegionsLayout(
    viewModel: IBaseEventNavigationViewModel,
    sportName: String,
    openQuickLink: (quickLink: QuickLink, action: String) -> Unit,
    navigateToRegion: (region: Region) -> Unit,
) {
    val regions = viewModel.regions.collectAsState()
    val quickLinks: State<List<QuickLink>?> = viewModel.quickLinks.collectAsState()
    // Reading the value once into a local lets the null check smart-cast, and every branch below
    // sees the same snapshot.
    val resolvedRegions = regions.value
    // Null is checked before isEmpty, so null means not loaded yet (skeleton) while an empty list
    // means loaded with no regions.
    when {
        resolvedRegions == null -> SkeletonCompetitionLayout()
        resolvedRegions.isEmpty() -> {
            ExploreEmptyStateItem(
                quickLinks = quickLinks.value.orEmpty(),
                tab = TabSelection.SPORTS_REGIONS,
                sportName = sportName,
                openQuickLink = openQuickLink,
            )
        }

        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // With key = null, Compose keys each row by its index, so per-row state follows
                // positions rather than regions if the list is reordered.
                items(
                    count = resolvedRegions.size,
                    key = null,
                    contentType = { null },
                ) { index ->
                    RegionItem(
                        region = resolvedRegions[index],
                        navigateToRegion = navigateToRegion,
                    )
                }
            }
        }

    }
}

@Preview
@Composable
private fun PreviewExploreRegionsLayout() {
    BasePreviewExploreRegionsLayout()
}

@Preview
@Composable
private fun PreviewExploreRegionsLayoutEmpty() {
    BasePreviewExploreRegionsLayout(
        regionList = emptyList(),
    )
}

@Preview
@Composable
private fun PreviewExploreRegionsLayoutPopulated() {
    BasePreviewExploreRegionsLayout(
        regionList = listOf(
            Region(
                rank = 1,
                id = "1",
                name = "Region 1",
                sportId = "1",
            ),
            Region(
                rank = 2,
                id = "1",
                name = "Region 2",
                sportId = "2",
            ),
        ),
    )
}

@Composable
internal fun RegionItem(
    region: Region,
    navigateToRegion: (region: Region) -> Unit,
) {

    // The whole column, divider included, is the click target, and it passes the region this item
    // was composed with.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                navigateToRegion(region)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed height of unit7, minus unit2 of vertical padding on each side, and
        // the text is centered in what remains.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ComposeDimens.unit7)
                .padding(
                    horizontal = ComposeDimens.unit,
                    vertical = ComposeDimens.unit2,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextDefault(text = region.name, textAlign = TextAlign.Start)
        }
        // Every item draws its own divider underneath, so the last row is followed by one too.
        Divider(
            color = ComposeColor.purpleHue4,
        )
    }
}
