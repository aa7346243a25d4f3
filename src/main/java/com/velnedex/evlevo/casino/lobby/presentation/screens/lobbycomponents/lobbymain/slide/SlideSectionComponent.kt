/*
 * Shows an optional title and a paged slide carousel, but only for banner-tile layouts. Page size
 * comes from the screen width and the layout height. Auto-play runs when the layout's settings
 * enable it and there is more than one slide, and auto-play and the carousel share one remembered
 * pager state.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.carousel.CarouselSlide
import app.carousel.CasinoSlideEntity
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.AutoPlayCarouselEffect
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.CarouselLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

/**
 * Shows a slide carousel only for CarouselSlide.SlideBannerTile layouts; any other layout draws nothing.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SetSlideSection(
    layout: CarouselSlide,
    slides: List<CasinoSlideEntity>,
    title: String?,
    inputs: JackpotActions,
) {
    // This is remembered before the early return, so the call happens on every composition
    // whatever the layout type.
    val pagerState = rememberPagerState(0)

    if (layout !is CarouselSlide.SlideBannerTile) {
        return
    }
    val height = layout.height
    // Slides per page is columns × rows; for example, a 2 × 3 grid gives a pageSize of 6.
    val sizeType = layout.numberOfColumns * layout.numberOfRows
    val sizeList = slides.size
    // Each item is as wide as the whole screen, in dp.
    val width = LocalConfiguration.current.screenWidthDp.toFloat()
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                style = MaterialTheme.typography.h5
            )
        }
        val carouselSettings = layout.settings

        if (carouselSettings.enabled && sizeList > 1) {
            AutoPlayCarouselEffect(
                pagerState = pagerState,
                pageCount = sizeList,
                intervalMillis = carouselSettings.timeoutMillis.toLong(),
            )
        }

        // An empty slide list draws only the title. Padding is turned on only when there are at
        // least two slides.
        if (sizeList > 0) {
            CarouselLayout(
                pagerState = pagerState,
                pageCount = sizeList,
                pageSize = sizeType,
                itemWidth = width,
                itemHeight = height.toFloat(),
                visibleItems = slides,
                inputs = inputs,
                hasPadding = sizeList > 1,
            )
        }
    }
}
