/*
 * Shows the competitions of one sport, driven by the competitions and quickLinks state flows of an
 * IBaseEventNavigationViewModel. A null competition list shows a loading skeleton. An empty list
 * shows an empty state built from the quick links. Otherwise a lazy list shows one clickable row
 * per competition with a divider under it. A row shows a logo only when the view model reports the
 * competition as official. Private preview functions feed a mock view model through one shared
 * base preview.
 */
package com.evlevo.sports.views.explore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.evlevo.models.api.fixture.Competition
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.enums.TabSelection
import com.evlevo.sports.interfaces.IBaseEventNavigationViewModel
import com.evlevo.sports.interfaces.MockIBaseEventNavigationViewModel
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName
import com.evlevo.sports.views.skeletons.layouts.SkeletonCompetitionLayout
import quicklinks.QuickLink

@Composable
private fun BasePreviewExploreCompetitionsLayout(
    competitionList: List<Competition>? = null,
) {
    // The sport name and the two callbacks are passed by position, and the callbacks do nothing,
    // so previews only render.
    ExploreCompetitionsLayout(
        viewModel = MockIBaseEventNavigationViewModel().apply {
            // Competitions are added only when a list is given, so the default null call leaves
            // the mock's list as it is.
            competitionList?.let { addCompetition(it) }
        },
        "NFL",
        { _, _ -> },
        {}
    )
}

@Composable
private fun CompetitionItem(
    competition: Competition,
    iconUrl: String,
    iconTint: Color?,
    navigateToCompetition: (Competition) -> Unit
) {
    Row(
        modifier = Modifier
            .height(ComposeDimens.unit7)
            .clickable {
                // The row passes back the whole Competition, not only its id.
                navigateToCompetition(competition)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A row whose name is null gets no icon call, even when a logo URL was built.
        competition.name?.let { GetLeaguesSportIcon(sportName = it, iconUrl, iconTint) }
        // The start padding is applied only when there is no logo, because the icon Row already
        // adds that padding itself. This keeps the text aligned the same way in both cases.
        Text(
            text = competition.name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .weight(9f)
                .padding(
                    start = if (iconUrl.isEmpty()) ComposeDimens.unit else 0.dp,
                    top = ComposeDimens.unit2,
                    end = ComposeDimens.unit,
                    bottom = ComposeDimens.unit2
                ),
            style = ComposeTextStyle.default
        )
    }
}

@Composable
fun ExploreCompetitionsLayout(
    viewModel: IBaseEventNavigationViewModel,
    sportName: String,
    openQuickLink: (QuickLink, String) -> Unit,
    navigateToCompetition: (Competition) -> Unit
) {
    // collectAsState makes every emission from the flow recompose this layout.
    val competitions by viewModel.competitions.collectAsState()
    val quickLinks by viewModel.quickLinks.collectAsState()

    when {
        competitions == null -> {
            SkeletonCompetitionLayout()
        }

        // The safe call with a comparison to true is needed because a delegated state value cannot
        // be smart-cast after the null check.
        competitions?.isEmpty() == true -> {
            ExploreEmptyStateItem(
                quickLinks ?: emptyList(),
                TabSelection.SPORTS_COMPETITIONS,
                sportName,
                openQuickLink
            )
        }

        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxWidth()

            ) {
                // A missing id becomes "" before the official check. For an official item, the
                // file name from fetchSportCompetitionLogoFileName is put under "league-logos/"
                // and then passed to buildAssetCDNUrl. Any other item gets "", which hides the
                // icon and adds start padding to the text.
                items(competitions ?: emptyList()) { item ->
                    val iconUrl = item.id.orEmpty().let {
                        if (viewModel.isCompetitionOfficial(it)) {
                            buildAssetCDNUrl("league-logos/${fetchSportCompetitionLogoFileName(item.name.orEmpty())}")
                        } else {
                            ""
                        }
                    }
                    // Color.Black is passed as the fallback tint the view model may return.
                    CompetitionItem(item, iconUrl, iconTint = viewModel.getCompetitionIconTint(item.id.orEmpty(), Color.Black), navigateToCompetition)
                    // A divider follows every row, including the last one.
                    Divider(color = ComposeColor.purpleHue4)
                }
            }
        }
    }
}

@Composable
fun GetLeaguesSportIcon(sportName: String, url: String, iconTint: Color?) {
    // The flag is remembered from the URL at first composition. A later URL at the same position
    // does not change whether the icon is visible.
    val isOfficial = remember { mutableStateOf(url.isNotEmpty()) }
    AnimatedVisibility(isOfficial.value) {

        Row(
            modifier = Modifier
                .padding(start = ComposeDimens.unit)
                .height(ComposeDimens.unit7),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The SVG decoder factory lets Coil render SVG logo files. The request is rebuilt on
            // each recomposition.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            // SrcIn tinting paints the logo's shape in the tint colour. A null tint leaves the
            // logo colours unchanged.
            AsyncImage(
                model = request,
                contentDescription = "Logo $sportName",
                modifier = Modifier
                    .padding(end = ComposeDimens.unit0_5)
                    .size(ComposeDimens.unit3_5),
                colorFilter = iconTint?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
            )
        }
    }
}

@Composable
private fun PreviewExploreCompetitionsLayout() {
    BasePreviewExploreCompetitionsLayout()
}

@Composable
private fun PreviewExploreCompetitionsLayoutEmpty() {
    // An empty list is added to the mock, so this preview can reach the empty-state branch.
    BasePreviewExploreCompetitionsLayout(emptyList())
}

@Composable
private fun PreviewExploreCompetitionsLayoutPopulated() {
}
