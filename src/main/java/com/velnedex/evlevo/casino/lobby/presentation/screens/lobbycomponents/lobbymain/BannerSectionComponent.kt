/*
 * Draws a banner section as a clickable card holding a cropped image. The card's height comes from
 * the slide layout when one is given, and otherwise from the image. A tap reports the banner's
 * link and name to the jackpot inputs.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.web.bridge.JackpotActions as JackpotInputs
import app.carousel.CarouselSlide
import app.carousel.SectionEntity as LobbyItem
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings

/**
 * Keeps no state of its own: everything it draws comes from entity, and clicks go straight to
 * inputs.
 */
@Composable
fun SetBannerSection(
    entity: LobbyItem.BannerEntity,
    inputs: JackpotInputs
) {
    // Only a BannerTile slide supplies a height; any other slide type, or a missing height, gives
    // 0.
    val height = (entity.layout as? CarouselSlide.BannerTile)?.height ?: 0f
    // A height of 0, from a missing height or a non-BannerTile slide, lets the card wrap its
    // image; a height such as 180f fixes the card at 180 dp.
    val heightComposeModifier = if (height == 0f) {
        Modifier.wrapContentHeight()
    } else {
        Modifier.height(height.dp)
    }
    Row {
        Card(
            modifier = Modifier.padding(top = Paddings.extraSmall, bottom = Paddings.medium)
                .fillMaxSize()
                .clickable {
                    // A null href is sent as an empty string. The fixed 0 and false fill the
                    // remaining onBannerClick arguments, and the video banner passes true in the
                    // last place.
                    inputs.onBannerClick(entity.href ?: "", 0, entity.name, false)
                }.then(heightComposeModifier),
            backgroundColor = Color.Transparent
        ) {
            // A null image becomes an empty URL, which is handed to ImageWrapper as is.
            val imageUrl = entity.image ?: ""
            ImageWrapper(
                url = imageUrl,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
