/*
 * Lays out offer and promotion tiles in a wrapping flow row, with space between them. Each tile is
 * routed on its own: a promotion with a non-blank image url goes to Promotion together with the
 * column count. Everything else, including promotions without an image, goes through Offer, which
 * draws nothing unless both the web client and the user agent are present.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.domain.entity.OfferPromotionType
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import app.carousel.OfferPromotionViewEntity

@Composable
fun OfferPromotions(
    offerPromotions: List<OfferPromotionViewEntity>,
    inputs: JackpotActions,
    width: Float,
    client: OfferTileWebViewClient?,
    userAgent: String?,
    columnCount: Int
) {
    FlowRow(
        modifier = Modifier.padding(Paddings.medium).fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        mainAxisSize = SizeMode.Wrap
    ) {
        offerPromotions.forEachIndexed { _, offer ->
            val hasImage = offer.imageUrl.isNotBlank()
            if (hasImage && offer.type == OfferPromotionType.PROMOTION) {
                Promotion(offer, inputs, width, columnCount)
            } else {
                Offer(offer, inputs, client, userAgent, width)
            }
        }
    }
}
