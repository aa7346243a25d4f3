/*
 * Renders a single clickable offer or promotion tile: a padded, rounded Box holding a cropped
 * image of promotion.imageUrl. Its size comes from the caller's width and the entity's span and
 * height. A click goes to inputs.onPromotionClick with the entity and the caller's index.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.carousel.OfferPromotionViewEntity
import app.web.bridge.JackpotActions
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings

/**
 * Draws one offer or promotion tile whose width scales with promotion.span; a click reports the
 * tile and its index to inputs.onPromotionClick.
 */
@Composable
fun Promotion(
    promotion: OfferPromotionViewEntity,
    inputs: JackpotActions,
    width: Float,
    index: Int
) {
    val paddingValues = Paddings
    // Modifier order matters here: padding comes first, so it sits outside the clipped, clickable
    // area. The width is (width − 2 × extraSmall) × span; for example, width 360 with extraSmall 4
    // and span 2 gives (360 − 8) × 2 = 704 dp.
    Box(
        modifier = Modifier
            .padding(
                start = paddingValues.small,
                top = paddingValues.extraSmall,
                end = paddingValues.small,
                bottom = paddingValues.extraSmall
            )
            .clip(RoundedCornerShape(paddingValues.small))
            .width((width - (paddingValues.extraSmall.value * 2)).dp * promotion.span)
            .height(promotion.height.dp)
            .clickable {
                inputs.onPromotionClick(promotion, index)
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The image only wraps its content inside the fixed-size Box, and the Box aligns it to the
        // bottom centre.
        ImageWrapper(
            promotion.imageUrl,
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(paddingValues.small)),
            contentScale = ContentScale.Crop
        )
    }
}
