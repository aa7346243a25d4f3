/*
 * Plays a video banner inside a card, where a TextureView hosts the player's output and a still
 * image shows while the player is not playing. The card's height is shared state that starts at
 * 100 dp. It is handed, with the screen width, to the surface listener, which passes both on to
 * the player's video-size listener. A tap reports the banner to the jackpot inputs, but only when
 * a non-empty video URL exists.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain

import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.web.bridge.JackpotActions as JackpotInputs
import app.carousel.SectionEntity as LobbyItem
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import playback.VideoPlayerListener
import app.media2.VideoPlayerWrapper

@Composable
fun VideoBanner(
    entity: LobbyItem.VideoBannerEntity,
    inputs: JackpotInputs,
    playerWrapper: VideoPlayerWrapper
) {
    // rememberSaveable keeps the reported height across configuration changes instead of resetting
    // it to 100.
    val cardHeight = rememberSaveable { mutableStateOf(100) }
    // Screen width in dp, which the surface listener receives under the name index.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    DisposableEffect(Unit) {
        // The listener built from the player serves as the effect's dispose result, so its
        // disposal runs when VideoBanner leaves composition.
        val onDispose = VideoPlayerListener(playerWrapper)
        onDispose
    }
    Card(modifier = Modifier.padding(PaddingValues(Paddings.small)).clip(RoundedCornerShape(Paddings.small))
        .clickable {
            // When the video URL is null or empty, a tap does nothing. Otherwise href is reported,
            // or the video URL itself when href is null, with true marking it as a video banner.
            entity.videoUrl?.let {
                if (it.isNotEmpty()) {
                    inputs.onBannerClick(entity.href ?: it, 0, entity.name, true)
                }
            }
        }.background(Color.Transparent)
        .then(Modifier.height(cardHeight.value.dp))) {
        // Shows the still image while the player is idle; the check runs only when this composable
        // recomposes.
        if (!playerWrapper.player.isPlaying) {
            val imageUrl = entity.image ?: ""
            ImageWrapper(
                url = imageUrl,
                modifier = Modifier.clip(RoundedCornerShape(Paddings.small)),
                contentScale = ContentScale.Fit
            )
        }
        AndroidView(
            factory = {
                TextureView(it).apply {
                    // factory runs once per view, so the listener keeps the cardHeight state
                    // object and the screen width from that time; its writes to cardHeight resize
                    // the card.
                    surfaceTextureListener = VideoSurfaceListener(
                        player = playerWrapper,
                        cardHeight = cardHeight,
                        index = screenWidth
                    )
                }
            }
        )
    }
}
