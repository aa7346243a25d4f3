/*
 * Renders a winners panel for a game entity: a bordered card with this week's and last week's
 * winner figures side by side, a divider, then a horizontal pager with one line of text per
 * winner. One pager state is created here and shared by the auto-play effect and the pager, so the
 * effect drives the same pager the user sees. The winner count falls back to zero when the winners
 * object or its list is absent, which leaves the pager empty.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.AutoPlayCarouselEffect
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import app.carousel.GameEntity

/**
 * Thickness of the line between the weekly totals and the winner pager.
 */
private val winnerDividerThickness = 1.dp

@Composable
fun WinnerDetails(dfgGameEntity: GameEntity.DfgGameEntity) {

    // Remembered across recompositions so the current page survives redraws; this same instance
    // must go to both the auto-play effect and HorizontalPager, or the effect would move a pager
    // that is not shown.
    val pagerState = rememberPagerState()
    val winners = dfgGameEntity.dfgWinners
    // Example: a null winners object or null list gives 0 pages; a list of 3 entries gives 3 pages
    // with indexes 0 to 2.
    val winnersCount = winners?.winners?.size ?: 0

    // Cycles through the winners automatically.
    AutoPlayCarouselEffect(pagerState, winnersCount, 1500)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .border(
                BorderStroke(borderWidth, MaterialTheme.colors.onSurface),
                RoundedCornerShape(Paddings.extraSmall)
            )
    ) {

        Row(modifier = Modifier
            .padding(vertical = Paddings.extraSmall)) {
            // Both columns use weight 1f, so the row is split in half, and fill set to true makes
            // each column take its whole share.
            Column(
                modifier = Modifier
                    .weight(1f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text( text = winners?.wonThisWeek.toString(), fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.dfg_this_weeks_winners), fontWeight = FontWeight.Bold)
            }
            Column(
                modifier = Modifier
                    .weight(1f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = winners?.wonLastWeek.toString(), fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.dfg_last_weeks_winners), fontWeight = FontWeight.Bold)
            }
        }
        Divider(Modifier.fillMaxWidth(), thickness = winnerDividerThickness, color = MaterialTheme.colors.onSurface)
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Paddings.extraSmall),
            horizontalArrangement = Arrangement.Center) {
            // The page lambda receives the page index as it, always below winnersCount, so get(it)
            // stays inside the same list the count was taken from.
            HorizontalPager(count = winnersCount, state = pagerState) {
                // Each of these three lookups walks the same nullable chain again for the entry at
                // index it.
                val screenName = winners?.winners?.get(it)?.screenName
                val amount = winners?.winners?.get(it)?.amountWon
                val typeOfPrize = winners?.winners?.get(it)?.prizeType
                Text(text = "$screenName won $amount $typeOfPrize")
            }
        }
    }
}
