/*
 * Advances the pager one page every intervalMillis, wrapping from the last page back to the first,
 * until the effect leaves composition.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AutoPlayCarouselEffect(pagerState: PagerState, pageCount: Int, intervalMillis: Long) {
    // Keyed only on pagerState, so the loop restarts only when that state object changes.
    LaunchedEffect(
        pagerState
    ) {
        repeat(Int.MAX_VALUE) {
            delay(intervalMillis)
            // With pageCount 3, page 2 scrolls to 0 and page 0 scrolls to 1.
            if (pagerState.currentPage == pageCount - 1) {
                pagerState.animateScrollToPage(0)
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
