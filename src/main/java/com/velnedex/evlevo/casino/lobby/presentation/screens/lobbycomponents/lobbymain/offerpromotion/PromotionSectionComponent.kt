/*
 * Builds one promotions section: a title, then a carousel of tiles. The tiles come from converting
 * the wrapper's offers and promotions into OfferPromotionViewEntity items, with offers first.
 * Those items go, together with the section layout, jackpot map, optional web client and section
 * name, to SetCarouselOffersPromotions.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.carousel.CarouselSlide
import app.carousel.OfferPromotionViewEntity
import app.carousel.SectionEntity
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.domain.entity.OfferPromotionType
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import jackpot.JackpotItem

@Composable
fun SetPromotionSection(
    entity: SectionEntity.PromotionsWrapperEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>,
    originNameToOfferTileWebViewClient: OfferTileWebViewClient?,
    sectionName: String?
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CarouselPromotionTitle(entity)
        // Offers have no size.span, so their size.width is passed as the span. Their image URL is
        // an empty string, and their originName fills the title slot.
        val layout7: CarouselSlide = entity.layout
        // Arguments: url, height, span, type, image url, origin name / title
        val offers: List<OfferPromotionViewEntity> = entity.offers.map { entity ->
            OfferPromotionViewEntity(
                entity.url,
                entity.size.height.toFloat(),
                entity.size.width,
                OfferPromotionType.OFFER,
                "",
                entity.originName,
            )
        }
        // Promotions map their size.height, size.span, image and title directly, and are tagged
        // OfferPromotionType.PROMOTION.
        val promotions: List<OfferPromotionViewEntity> = entity.promotions.map { entity ->
            OfferPromotionViewEntity(
                entity.url,
                entity.size.height,
                entity.size.span,
                OfferPromotionType.PROMOTION,
                entity.image,
                entity.title
            )
        }

        // Concatenation keeps every offer ahead of every promotion, so positions in the carousel
        // follow that order. For example, 2 offers and 3 promotions give 5 items, with the
        // promotions at positions 2 to 4.
        val offerAndPromotions = offers + promotions

        SetCarouselOffersPromotions(
            layout7,
            offerAndPromotions,
            inputs,
            jackpotMap,
            originNameToOfferTileWebViewClient,
            sectionName,
        )
    }
}
