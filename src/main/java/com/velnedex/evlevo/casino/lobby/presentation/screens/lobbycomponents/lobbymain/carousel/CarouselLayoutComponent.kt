/*
 * Lays out a horizontal pager in which each page shows a consecutive slice of visibleItems,
 * pageSize items at a time. The type of the first item picks the renderer for every page: game
 * tiles, offer promotions or slides. The caller owns pagerState, so the same state can also be
 * scrolled from outside. Page padding is recomputed from the current page on each recomposition.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.CasinoSlideEntity
import app.carousel.GameEntity
import app.carousel.OfferPromotionViewEntity
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.CasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion.OfferPromotions
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide.ShowSlides
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import jackpot.JackpotItem

@ExperimentalPagerApi
@Composable
fun <T> CarouselLayout(
    pagerState: PagerState,
    pageCount: Int,
    pageSize: Int,
    itemWidth: Float,
    itemHeight: Float,
    visibleItems: List<T>,
    inputs: JackpotActions,
    hasPadding: Boolean = false,
    itemsById: Map<String, JackpotItem> = mapOf(),
    isScrollEnabled: Boolean = false,
    client: OfferTileWebViewClient? = null,
    token: String? = null
) {
    // With padding on, every page before the last gets end padding and the last page gets start
    // padding instead. For example, with pageCount 3, pages 0 and 1 use end padding and page 2
    // uses start padding.
    val contentPadding = if (hasPadding && pagerState.currentPage < pageCount - 1) {
        PaddingValues(end = Paddings.large)
    } else if (hasPadding && pagerState.currentPage == pageCount - 1) {
        PaddingValues(start = Paddings.large)
    } else {
        PaddingValues(horizontal = Paddings.noPadding)
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalPager(
                count = pageCount,
                modifier = Modifier
                    .fillMaxWidth(1f),
                state = pagerState,
                reverseLayout = false,
                itemSpacing = 0.dp,
                contentPadding = contentPadding,
                verticalAlignment = Alignment.Top

            ) { page ->
                var startindex = page * pageSize
                // Slice bounds for this page: with pageSize 4 and 10 items, page 2 gives start 8
                // and end 12. The next line clamps end to 10, so the last page may hold fewer
                // items.
                var endIndex = page * pageSize + pageSize
                if (visibleItems.size < endIndex) endIndex = visibleItems.size

                // The first element decides the renderer, so visibleItems must be non-empty
                // because first() throws on an empty list. The slice indices are computed on the
                // full list, so they assume every item is of that same type.
                if (visibleItems.first() is GameEntity) {
                    // When padded, each game tile's width is reduced by the small padding. Only
                    // this branch uses itemsById.
                    CasinoGames(
                        visibleItems.filterIsInstance<GameEntity>()
                            .subList(startindex, endIndex),
                        inputs,
                        maxWidth = itemWidth - (if (hasPadding) Paddings.small.value else 0f),
                        jackpotMap = itemsById,
                        isStartAligned = isScrollEnabled,
                        index = startindex
                    )
                } else if (visibleItems.first() is OfferPromotionViewEntity) {
                    // Only this branch uses client and token.
                    OfferPromotions(
                        visibleItems.filterIsInstance<OfferPromotionViewEntity>()
                            .subList(startindex, endIndex),
                        inputs,
                        width = itemWidth,
                        client = client,
                        userAgent = token,
                        columnCount = startindex
                    )
                } else {
                    // Anything that is not a game or an offer is rendered as slides, and
                    // filterIsInstance drops items of any other type. itemHeight is used only
                    // here.
                    ShowSlides(
                        visibleItems.filterIsInstance<CasinoSlideEntity>()
                            .subList(startindex, endIndex),
                        inputs,
                        width = itemWidth,
                        height = itemHeight,
                        index = startindex
                    )
                }
            }
        }
    }
}
