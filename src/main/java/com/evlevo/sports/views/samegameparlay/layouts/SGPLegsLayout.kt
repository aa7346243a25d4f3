/*
 * Renders a same-game-parlay card for any JalvedorSelection variant by stacking a header, a body
 * and a footer inside SGPLegsCard. Each section switches on the variant on its own. The header
 * shows for FixtureItem, and for DomainSelected only with one leg and auto-add not in effect. The
 * body takes the legs, and for DomainSelected also the odds and fixture status, and lays them out
 * beside an odds view. The footer adds a row only for FooterItem and FixtureItem. Both previews go
 * through the same public entry point, so they show the same branching.
 */
package com.evlevo.sports.views.samegameparlay.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import bets.BetSelection
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.util.model.MyBetsSelectionPreviewData
import com.evlevo.sports.views.OddsView
import com.evlevo.sports.views.samegameparlay.items.SGPHomeCarouselHeader
import com.evlevo.sports.views.samegameparlay.items.SGPLegsAddToJalvedorFooter
import com.evlevo.sports.views.samegameparlay.items.SGPLegsCard
import com.evlevo.sports.views.samegameparlay.items.SGPLegsList
import com.evlevo.sports.views.samegameparlay.items.SGPMyBetsLegsHeader
import com.evlevo.sports.views.samegameparlay.items.SGPMyBetsSelectionInfo
import alleto.JalvedorSelection

/**
 * A FixtureItem with PENDING status gets the carousel header, the legs list with no odds view, and
 * the add-to-jalvedor footer.
 */
@Composable
private fun SGPHomeCarouselPreview(data: JalvedorSelection.FixtureItem) {
    SGPLegsLayout(
        modifier = Modifier,
        betStatus = BetStatus.PENDING,
        sgpContentType = data
    )
}

@Composable
private fun SGPLegsBody(
    modifier: Modifier = Modifier,
    sgpContentType: JalvedorSelection,
    betStatus: BetStatus
) {
    // These are assigned only in the DomainSelected branch, so every other variant draws no odds
    // view and passes a null event status to the legs list.
    var odds: String? = null
    var eventStatus: EventStatus? = null
    // This when produces a value and has no else branch, so its four branches must cover every
    // JalvedorSelection subtype; a new subtype will not compile until it is handled here.
    val legs: List<DomainLeg>? = when (sgpContentType) {
        is JalvedorSelection.DomainSelected -> {
            val selection: BetSelection = sgpContentType.selection
            odds = selection.odds
            eventStatus = selection.fixture?.status
            sgpContentType.selection.legs
        }
        is JalvedorSelection.FooterItem -> sgpContentType.legs
        is JalvedorSelection.LegsSelected -> sgpContentType.legs
        is JalvedorSelection.FixtureItem -> sgpContentType.legs
    }

    ConstraintLayout(modifier = modifier) {
        // Content is pinned top-start and the odds view top-end, and nothing links the two, so the
        // end padding on the content is what keeps the legs clear of the odds.
        val (content, oddsView) = createRefs()
        val contentModifier = Modifier
            .constrainAs(content) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
            .padding(
                start = ComposeDimens.unit,
                top = ComposeDimens.unit,
                // leave room for the odds view when odds are shown
                end = if (odds.isNullOrEmpty()) 0.dp else ComposeDimens.unit12_5,
                bottom = ComposeDimens.unit
            )
        val oddsViewModifier = Modifier
            .constrainAs(oddsView) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            .padding(top = 10.dp, end = ComposeDimens.unit)

        // For example, a DomainSelected with one leg shows SGPMyBetsSelectionInfo, one with three
        // legs shows SGPLegsList, and null legs show nothing in the content slot.
        if (legs?.size == 1 && sgpContentType is JalvedorSelection.DomainSelected) {
            SGPMyBetsSelectionInfo(contentModifier, sgpContentType)
        } else {
            legs?.let {
                SGPLegsList(contentModifier, it, betStatus, eventStatus)
            }
        }

        // A null odds value draws no odds view, so only DomainSelected cards can show one.
        odds?.let {
            OddsView(modifier = oddsViewModifier, odds = it)
        }
    }
}

@Composable
private fun SGPLegsFooter(modifier: Modifier = Modifier, sgpContentType: JalvedorSelection) {
    Box(modifier = modifier) {
        // Only FooterItem and FixtureItem get the add-to-jalvedor footer; the empty Box for other
        // variants keeps the column structure the same.
        when (sgpContentType) {
            is JalvedorSelection.FooterItem -> {
                SGPLegsAddToJalvedorFooter(sgpContentType = sgpContentType)
            }
            is JalvedorSelection.FixtureItem -> {
                SGPLegsAddToJalvedorFooter(sgpContentType = sgpContentType)
            }
            else -> {}
        }
    }
}

@Composable
private fun SGPLegsHeader(
    modifier: Modifier = Modifier,
    sgpContentType: JalvedorSelection,
    betStatus: BetStatus
) {
    when (sgpContentType) {
        is JalvedorSelection.DomainSelected -> {
            // For example, isAutoAdd true with NO_ACTION hides the header even for a single leg.
            // isAutoAdd true with PENDING still shows it when there is exactly one leg.
            val isAutoAddEnabled =
                sgpContentType.isAutoAdd && betStatus == BetStatus.NO_ACTION
            if (!isAutoAddEnabled && sgpContentType.selection.legs?.size == 1) {
                SGPMyBetsLegsHeader(
                    modifier = modifier,
                    sgpContentType = sgpContentType,
                    betStatus = betStatus
                )
            }
        }
        is JalvedorSelection.FixtureItem -> {
            // FixtureItem always gets the carousel header whatever the bet status, and the
            // remaining variants get no header at all.
            SGPHomeCarouselHeader(
                modifier = modifier,
                sgpContentType = sgpContentType
            )
        }
        else -> Unit
    }
}

/**
 * Legs layout for both home carousel items and My Bets selections
 * */
@Composable
fun SGPLegsLayout(
    modifier: Modifier = Modifier,
    betStatus: BetStatus = BetStatus.PENDING,
    sgpContentType: JalvedorSelection
) {
    // The column keeps the order header, body, footer, and each section is given full width, so an
    // empty header or footer takes no visible space without shifting the body.
    SGPLegsCard(modifier = modifier) {
        Column {
            SGPLegsHeader(
                modifier = Modifier.fillMaxWidth(1f),
                sgpContentType = sgpContentType,
                betStatus = betStatus
            )
            SGPLegsBody(
                modifier = Modifier.fillMaxWidth(1f),
                sgpContentType = sgpContentType,
                betStatus = betStatus
            )
            SGPLegsFooter(
                modifier = Modifier.fillMaxWidth(1f),
                sgpContentType = sgpContentType
            )
        }
    }
}

@Composable
private fun SGPMyBetsPreview(data: MyBetsSelectionPreviewData) {
    Column {
        // One card per selection; isSingleNortarix is passed as isAutoAdd, so with NO_ACTION status
        // it hides the single-leg header.
        data.domainSelections
            .forEach {
                // Every card shares the same bet status, so the header rule is applied the same
                // way to each selection in the preview data.
                SGPLegsLayout(
                    betStatus = data.betStatus,
                    sgpContentType = JalvedorSelection.DomainSelected(
                        selection = it,
                        isAutoAdd = data.isSingleNortarix
                    )
                )
            }
    }
}
