/*
 * Draws the same-game header for a home carousel. A no-argument property renders a centred label
 * above a tinted flat icon. The function overload takes a fixture item, orders its participants by
 * reversedSides, picks the venue word from the same flag, and builds the team text. It then places
 * everything in a ConstraintLayout: two logos chained from the start, a teams-and-time column
 * after them, and a bordered build box pinned to the end. Taps on the teams row and on the build
 * box go to the item's onTeamsClick and onBuildViewClick callbacks.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.util.loadSvgToCompose
import alleto.JalvedorSelection as SGPContentType

/**
 * This property has the same name as the function below. A call with no arguments resolves here,
 * while a call that passes sgpContentType resolves to the function.
 */
val SGPHomeCarouselHeader : @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextDefault(
            text = stringResource(R.string.sgp_build),
            textStyle = ComposeTextStyle.default_semiBold_11,
        )

        // The icon has a fixed 22dp width and a unit2 height, and is tinted with the same purple
        // as the build box border.
        SGPFlatIcon(
            modifier = Modifier.width(22.dp).height(ComposeDimens.unit2),
            tint = ComposeColor.purpleHue1,
        )
    }
}

// --- Sub-Composables ---


@Composable
private fun SGPBuildView(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Draws a 62dp by unit4_5 rounded box with a 1dp purple border and an empty body. clickable is
    // applied after the size, so the tap area matches the visible box.
    Surface(
        modifier = modifier
            .width(62.dp)
            .height(ComposeDimens.unit4_5)
            .clickable { onClick() },
        shape = RoundedCornerShape(ComposeDimens.unit),
        border = BorderStroke(1.dp, ComposeColor.purpleHue1)
    ) {}
}

// --- Main Content ---

@Composable
fun SGPHomeCarouselHeader(
    modifier: Modifier = Modifier,
    sgpContentType: SGPContentType.FixtureItem
) {
    val fixture = sgpContentType.domainFixture
    // reversedSides decides which participant comes first. The same flag also chooses the venue
    // string: true gives event_home_venue and false gives event_neutral_venue.
    val participants = fixture.getOrderedParticipants(fixture.reversedSides)
    val vsText = stringResource(if (sgpContentType.domainFixture.reversedSides) R.string.event_home_venue else R.string.event_neutral_venue)

    // Short names are used only when both teams have a logo
    val teamsDisplayString =
        if (participants.first.logoUrl != null && participants.second.logoUrl != null) {
            "${participants.first.shortName} $vsText ${participants.second.shortName}"
        } else {
            "${participants.first.name} $vsText ${participants.second.name}"
        }

    // The border is chained before the padding, so it traces the outer bounds. The horizontal unit
    // padding only insets the children from that border.
    ConstraintLayout(
        modifier = modifier
            .height(ComposeDimens.unit6_5)
            .border(
                width = 1.dp,
                color = ComposeColor.purpleHue4,
                shape = RectangleShape
            )
            .padding(horizontal = ComposeDimens.unit)
    ) {
        // Destructuring assigns the refs by position, so these names must stay in this order.
        val (firstLogo, secondLogo, column, buildView) = createRefs()

        // First team logo
        SGPTeamLogoView(
            modifier = Modifier
                .constrainAs(firstLogo) {
                    // Each logo links both its top and bottom to the parent, which centres it
                    // vertically. Only the first logo is anchored to the parent's start.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(ComposeDimens.unit3_5),
            teamLogoUrl = participants.first.logoUrl
        )

        // Second team logo, next to the first
        SGPTeamLogoView(
            modifier = Modifier
                .constrainAs(secondLogo) {
                    // The second logo starts at the first logo's end, so the two logos sit side by
                    // side.
                    start.linkTo(firstLogo.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(ComposeDimens.unit3_5),
            teamLogoUrl = participants.second.logoUrl
        )

        // Column with Teams and Time
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    // The column follows the second logo and adds a unit of start padding to
                    // separate the text from the logos.
                    start.linkTo(secondLogo.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = ComposeDimens.unit)
        ) {
            SGPTeamsRowWithAction(
                text = teamsDisplayString,
                iconPainterRes = R.drawable.ic_arrow_alt_right,
                onClick = sgpContentType.onTeamsClick
            )

            TextDefault(
                text = sgpContentType.domainFixture.formatStartTime(),
                style = ComposeTextStyle.purpleHue2_11
            )
        }

        // The build box is tied only to the parent's top, end and bottom, so it stays vertically
        // centred against the end edge.
        SGPBuildView(
            modifier = Modifier.constrainAs(buildView) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            onClick = sgpContentType.onBuildViewClick
        )
    }
}

@Composable
private fun SGPHomeCarouselHeaderPreview(data: SGPContentType.FixtureItem) {
    SGPHomeCarouselHeader(modifier = Modifier.fillMaxWidth(), sgpContentType = data)
}
/**
 * When teamLogoUrl is null nothing is emitted, so there is no placeholder and no space is taken.
 */
@Composable
private fun SGPTeamLogoView(
    modifier: Modifier = Modifier,
    teamLogoUrl: String?,

) {
    teamLogoUrl?.let {
        val context = LocalContext.current
        // The value from loadSvgToCompose is passed straight to AsyncImage as its model.
        // contentDescription is null, so screen readers skip the logo.
        val logoImage = loadSvgToCompose(context, it)
        AsyncImage(
            model = logoImage,
            contentDescription = null,
            modifier = modifier
        )
    }
}

@Composable
private fun SGPTeamsRowWithAction(
    modifier: Modifier = Modifier,
    text: String,
    iconPainterRes: Int?,
    onClick: () -> Unit
) {
    // clickable sits on the whole Row, so the text and the arrow share one tap target.
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextDefault(
            text = text,
            style = ComposeTextStyle.default_medium_14
        )

        // A null resource id skips the icon and its start padding, which leaves only the text.
        iconPainterRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.padding(start = ComposeDimens.unit)
            )
        }
    }
}
