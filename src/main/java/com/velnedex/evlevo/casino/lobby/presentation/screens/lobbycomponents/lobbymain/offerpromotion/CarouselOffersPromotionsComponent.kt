/*
 * Renders offer tiles as a paged carousel. The slide is unwrapped to its carousel config, and
 * offers without a url are dropped. The remaining count, per-column width and height are then
 * handed to CarouselLayout along with the jackpot map and web client. Auto-play is attached only
 * when settings are enabled and there is more than one page, and nothing is drawn when no offer
 * survives the filter.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.AutoPlayCarouselEffect
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.CarouselLayout
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import jackpot.JackpotItem
import app.carousel.CarouselSlide
import app.carousel.OfferPromotionViewEntity

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SetCarouselOffersPromotions(
    layout: CarouselSlide,
    content: List<OfferPromotionViewEntity>,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem?>,
    client: OfferTileWebViewClient?,
    userAgent: String?,
) {
    val carouselState = rememberPagerState()
    // Precondition: layout must be a CarouselTile, because any other CarouselSlide makes this cast
    // throw ClassCastException.
    val carousel = (layout as CarouselSlide.CarouselTile).carousel
    val customs = carousel.customs
    val settings = carousel.settings
    val carouselHeight = customs?.size?.let { Dp(it.carouselHeight) }
    val filteredContent = content.filter { it.url.isNotBlank() }
    // One page per offer with a non-blank url
    val offerNumber = (filteredContent.size / 1) + if (filteredContent.size % 1 != 0) 1 else 0
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // Width per column in dp: a 360dp screen with numberOfColumns 2 gives 180, and a missing size
    // config falls back to one full-width column.
    val itemWidth = screenWidth / (customs?.size?.numberOfColumns ?: 1)

    if (settings != null && settings.enabled && offerNumber > 1) {
        AutoPlayCarouselEffect(carouselState, offerNumber, settings.timeoutMillis.toLong())
    }
    if (offerNumber > 0) {
        CarouselLayout(
            pagerState = carouselState,
            pageCount = offerNumber,
            pageSize = 1,
            itemWidth = itemWidth,
            itemHeight = carouselHeight?.value ?: 100f,
            visibleItems = filteredContent,
            inputs = inputs,
            hasPadding = offerNumber > 1,
            itemsById = jackpotMap.filterValues { it != null }.mapValues { it.value!! },
            isScrollEnabled = false,
            client = client,
            token = userAgent,
        )
    }
}
