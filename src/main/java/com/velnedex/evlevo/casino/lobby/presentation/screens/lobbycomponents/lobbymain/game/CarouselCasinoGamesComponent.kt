/*
 * Lays out a games section as a horizontal pager in which each page holds a grid of visible game
 * tiles. The page size and the page count come from the carousel's custom size and rows, and the
 * item width comes from the screen width and the column count. Auto-advance starts only when the
 * settings enable it and there is more than one page. Nothing is drawn when no game is visible.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.AutoPlayCarouselEffect
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.CarouselLayout
import app.carousel.CarouselSlide
import app.carousel.GameEntity
import jackpot.JackpotItem
import app.web.bridge.JackpotActions

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SetCarouselCasinoGames(
    layout: CarouselSlide,
    games: List<GameEntity>,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>,
    isStartAligned: Boolean = false
) {
    val pagerState = rememberPagerState(initialPage = 0)
    // Callers must pass a CarouselTile, because this cast throws for any other CarouselSlide.
    val carousel: CarouselSlide.CarouselTile = layout as CarouselSlide.CarouselTile

    // This stays null when no custom size is set, and the item height then falls back to 100.
    val dpUtilsSpacing = carousel.carousel.customs?.size?.let { Dp(it.carouselHeight) }
    // get carousel rows count using carousel.numberOfRows * carousel.count
    val carouselRowsCount = run {
        // Items per page are rows times columns, where missing columns count as 1 and missing rows
        // give 1 item per page; for example, 2 rows and 3 columns give 6.
        carousel.carousel.customs?.rows?.let { rows ->
            rows * (carousel.carousel.customs?.size?.numberOfColumns ?: 1)
        } ?: 1
    }

    // get number of pages
    val numberOfPages = run {
        val filteredGames = games.filter { it.isVisible }
        // This is a ceiling division: 7 visible games with 6 per page give 7/6 = 1, plus 1 for the
        // remainder, so 2 pages; 0 visible games give 0 pages.
        filteredGames.size / carouselRowsCount +
                if (filteredGames.size.mod(carouselRowsCount) != 0) 1 else 0
    }

    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // For example, a 360dp screen with 3 columns gives each item 120dp.
    val itemWidth = screenWidthDp.toFloat() / (carousel.carousel.customs?.size?.numberOfColumns ?: 1)

    val settings = carousel.carousel.settings
    // A single page has nothing to rotate to, so auto-advance is skipped.
    if (settings != null && settings.enabled && numberOfPages > 1) {
        AutoPlayCarouselEffect(
            pagerState,
            numberOfPages,
            settings.timeoutMillis.toLong()
        )
    }

    if (numberOfPages > 0) { // protection check
        CarouselLayout(
            pagerState = pagerState,
            pageCount = numberOfPages,
            pageSize = carouselRowsCount,
            itemWidth = itemWidth,
            itemHeight = dpUtilsSpacing?.value ?: 100f,
            visibleItems = games.filter { it.isVisible },
            inputs = inputs,
            hasPadding = numberOfPages > 1,
            itemsById = jackpotMap,
            isScrollEnabled = isStartAligned,
        )
    }
}
