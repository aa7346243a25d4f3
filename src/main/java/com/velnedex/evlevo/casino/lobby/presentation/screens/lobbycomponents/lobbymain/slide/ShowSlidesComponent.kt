/*
 * Lays out a list of banner slides as fixed-size, rounded image tiles in a wrapping FlowRow that
 * spans the full width. Each tile shows the slide image, cropped, with the slide's representative
 * colour as its placeholder. Clicks are reported to inputs.onBannerClick.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import android.graphics.drawable.ColorDrawable
import app.carousel.CasinoSlideEntity
import app.web.bridge.JackpotActions
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Composable
fun ShowSlides(
    slides: List<CasinoSlideEntity>,
    inputs: JackpotActions,
    width: Float,
    height: Float,
    index: Int
) {
    val paddingValues = Paddings

    // Tiles that no longer fit on a line wrap to the next one. SpaceBetween pushes the first and
    // last tile of each line to the edges and spreads the rest between them.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSize = SizeMode.Wrap,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
    ) {
        // The position from forEachIndexed is ignored. Every tile passes the same index parameter
        // to onBannerClick, along with its own link, its bucketType and a fixed false.
        slides.forEachIndexed { _, item ->
            Box(
                modifier = Modifier
                    .padding(
                        start = paddingValues.small,
                        top = paddingValues.extraSmall,
                        end = paddingValues.small,
                        bottom = paddingValues.extraSmall
                    )
                    .clip(RoundedCornerShape(paddingValues.small))
                    .width(width.dp)
                    .height(height.dp)
                    .clickable {
                        // A null link is sent as an empty string, so onBannerClick always receives
                        // a non-null value.
                        inputs.onBannerClick(
                            item.link.orEmpty(),
                            index,
                            item.bucketType,
                            false
                        )
                    }
            ) {
                // A null image becomes an empty string. representativeColor is converted to an Int
                // colour for a ColorDrawable placeholder; a null colour means no placeholder is
                // passed.
                ImageWrapper(
                    item.image ?: "",
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(paddingValues.small)),
                    contentScale = ContentScale.Crop,
                    placeholder = item.representativeColor?.let { ColorDrawable(it.toInt()) }
                )
            }
        }
    }
}
