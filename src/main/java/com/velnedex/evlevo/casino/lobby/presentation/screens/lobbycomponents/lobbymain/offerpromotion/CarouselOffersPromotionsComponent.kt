package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.autoPlayCarousel
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.carousel.carouselLayout
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.google.accompanist.pager.rememberPagerState
import jackpot.JackpotItem
import app.carousel.CarouselSlide
import app.carousel.OfferPromotionViewEntity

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
    val carousel = (layout as CarouselSlide.Carousel).carousel
    val customs = carousel.customs
    val settings = carousel.settings
    val carouselHeight = customs?.size?.let { Dp(it.height) }
    val filteredContent = content.filter { it.url.isNotBlank() }
    // One page per offer with a non-blank url
    val offerNumber = (filteredContent.size / 1) + if (filteredContent.size % 1 != 0) 1 else 0
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    val itemWidth = screenWidth / (customs?.size?.columns ?: 1)

    if (settings != null && settings.autoPlay && offerNumber > 1) {
        carouselState.autoPlayCarousel(offerNumber, settings.interval)
    }
    if (offerNumber > 0) {
        carouselState.carouselLayout(
            offerNumber = offerNumber,
            cardsPerPage = 1,
            cardWidth = itemWidth,
            cardHeight = carouselHeight?.value ?: 100f,
            content = content,
            inputs = inputs,
            address = offerNumber > 1,
            jackpotMap = jackpotMap,
            offers = false,
            client = client,
            userAgent = userAgent,
        )
    }
}
