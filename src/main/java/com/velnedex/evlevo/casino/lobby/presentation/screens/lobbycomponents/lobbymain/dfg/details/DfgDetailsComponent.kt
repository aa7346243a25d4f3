/*
 * Renders a game's details as a horizontal pager whose first page always shows pick details, with
 * a winners page added only when the weekly win count passes 15. The same threshold starts an
 * auto-play effect on the shared pager state, so a single page never auto-scrolls.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.GameEntity.DfgGameEntity
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.AutoPlayCarouselEffect
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@Composable
fun DfgDetailsComponent(
    dfgGameEntity: DfgGameEntity,
    inputs: JackpotActions,
) {
    // The winners page is only added (and auto-played) when more than 15 games were won this week
    val pagerItemCount = if ((dfgGameEntity.dfgWinners?.wonThisWeek?:0) > 15) 2 else 1
    val pagerState: PagerState = rememberPagerState(initialPage = 0)
    // A null winners object or null count counts as 0, giving one page and no auto-play; this test
    // must match the one for pagerItemCount.
    if ((dfgGameEntity.dfgWinners?.wonThisWeek?:0) > 15) {
        // Drives the same pager state and page count used by the HorizontalPager below, with 5000L
        // as its interval.
        AutoPlayCarouselEffect(pagerState, pagerItemCount, 5000L)
    }

    Box(modifier = Modifier.fillMaxSize().padding(start = Paddings.large, top = 0.dp, end = Paddings.large, bottom = Paddings.extraSmall)) {
        HorizontalPager(count = pagerItemCount, state = pagerState) { currentPage ->
            if (currentPage == 0) {
                PickDetails(dfgGameEntity, inputs, dfgGameEntity.formattedTimeUntilEndOfDay)
            } else {
                // Only reached for page 1, which exists only when the count is above 15.
                WinnerDetails(dfgGameEntity)
            }
        }
    }
}
