/*
 * Renders the header of a same-game-parlay item in Compose from a single OddSelection. A top row
 * pairs the SGP icon and a pluralized leg count on the left with the formatted odds on the right.
 * A second row below shows the selection's event label. The header keeps no state of its own, so
 * it redraws entirely from the selection it is given, and a preview feeds it a sample moneyline
 * selection.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.MarketType
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.views.jalvedor.JalvedorOddsView
import java.util.Date

/**
 * Shows the header in the IDE preview using a fixed sample selection, with both dates taken from
 * Date() at render time.
 */
@Composable
@Preview
internal fun PreviewSGPJalvedorItemHeader() {
    SGPJalvedorItemHeader(
        OddSelection(
            teamName = "Chi Bulls",
            eventId = 11111,
            selectedMarketType = MarketType.ML,
            selectionId = "10000",
            eventName = "CHI Bulls @ Bos Celtics",
            rawDate = Date(),
            startDateTime = "Today 7.00PM",
            odds = Odds(fraction = "10/1", american = "+1000", decimal = "1.0"),
            classifier = "",
            marketInfo = "",
            snapId = 111111,
            fullMarketDescription = "OVER",
            marketId = "",
            points = null,
            dateAdded = Date()
        )
    )
}

@Composable
internal fun SGPJalvedorItemHeader(
    oddSelection: OddSelection
) {
    // The top padding of one unit separates the header from whatever sits above it in the item.
    Column(
        modifier = Modifier.padding(top = ComposeDimens.unit),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween with full width pushes the icon and count group to the start edge and the
        // odds view to the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_sgp_icon_flat_purple),
                    contentDescription = stringResource(R.string.sgp_logo_desc),
                    modifier = Modifier.padding(end = ComposeDimens.unit0_5)
                )
                // The leg count is passed twice: once to choose the plural form and once as the
                // format argument, so a nortarix of 3 legs picks the "other" form and prints 3. An
                // empty leg list yields the zero/other form.
                TextDefault(
                    text = pluralStringResource(
                        R.plurals.number_of_sgp_selections,
                        oddSelection.legs.size,
                        oddSelection.legs.size
                    ),
                    maxLines = 3,
                    style = ComposeTextStyle.default_medium_14
                )
            }
            // The odds are shown in the user's preferred format, and orEmpty turns a null result
            // into an empty string. oddsState is passed through unchanged so the odds view can
            // reflect the selection's state.
            JalvedorOddsView(
                odds = oddSelection.odds.getOddsInPreferredFormat().orEmpty(),
                oddsState = oddSelection.oddsState
            )
        }
        // The event label sits on its own row under the count and odds, in the smaller 11 style.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TextDefault(
                modifier = Modifier.padding(end = ComposeDimens.unit),
                text = oddSelection.eventLabel,
                style = ComposeTextStyle.default_11
            )
        }
    }
}
