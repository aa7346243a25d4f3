/*
 * Renders the casino lobby from observed state: a menu row, one lazy-list row per loaded section,
 * then either the footer or a loading indicator, with the last-played bar placed under the list.
 * For each loaded content state it builds one looping MediaPlayer per video banner and releases
 * them all when that state changes or the screen leaves composition. setContentItem then picks
 * each section's composable and jackpot map, and looks up a banner's player by its position among
 * the video banners. Reading each holder's value during composition means any change to these
 * states recomposes the screen.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens

import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.LobbyLastPlayedGameBarComponent
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.SetBannerSection
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.VideoBanner
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg.DfgWrapper
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.SetGamesSection
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots.SetBlueprintSection
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots.SetRedTigerSection
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion.SetPromotionSection
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide.SetSlideSection
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymenu.LobbyMenu
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.compose.components.FullScreenLoading
import com.velnedex.compose.theme.Paddings
import app.carousel.SectionEntity
import app.carousel.LastPlayedGameBarEntity
import jackpot.JackpotItem
import navigation2.JackpotState
import navigation2.ContentState
import navigation2.MenuState
import app.web.bridge.JackpotActions as AccountSettingsUiEffect
import video.PreparedListener
import app.media2.VideoPlayerWrapper
import style.LobbyColors

@Suppress("kotlin:S107")
@Composable
fun LobbyScreen(
    menuStateHolder: State<MenuState>,
    screenStateHolder: State<ContentState>,
    jackpotStateHolder: State<JackpotState>,
    offersWebViewClient: OfferTileWebViewClient,
    offerHeaders: String,
    inputs: AccountSettingsUiEffect,
    complianceLogoUrl: String,
    isCompact: Boolean,
    lastPlayedGameEntityState: State<LastPlayedGameBarEntity?>,
    lobbyFooter: @Composable () -> Unit
) {
    // Loading is passed to the menu here and later decides whether the footer slot shows the
    // loading indicator instead of the footer.
    val isLoading = screenStateHolder.value is ContentState.Loading
    val screenStateValue = screenStateHolder.value

    // Null for every state other than Loaded, which leaves the player list empty.
    val loaded = screenStateValue as? ContentState.Loaded

    // One player per video banner, in the order the banners appear in the loaded items
    val context = LocalContext.current
    // Keyed on the loaded state, so players are rebuilt only when a new Loaded value arrives, not
    // on every recomposition.
    val videoPlayers = remember(loaded) {
        val list = mutableListOf<VideoPlayerWrapper>()
        loaded?.let { state ->
            state.sections.filterIsInstance<SectionEntity.VideoBannerEntity>().forEach { item ->
                val wrapper = VideoPlayerWrapper(player = MediaPlayer())
                val videoUrl = item.videoUrl
                val mediaPlayer: MediaPlayer = wrapper.player
                mediaPlayer.setLooping(true)
                if (videoUrl != null) {
                    mediaPlayer.setDataSource(context, Uri.parse(videoUrl))
                    // Preparation is asynchronous, so this listener is where the wrapper learns
                    // its player is ready.
                    mediaPlayer.setOnPreparedListener(PreparedListener(wrapper, mediaPlayer))
                    mediaPlayer.prepareAsync()
                }
                list.add(wrapper)
            }
        }
        list
    }

    // Keyed on the list instance: when a new state builds a new list, the old players are released
    // before the new effect starts, and all are released when the screen leaves composition.
    DisposableEffect(videoPlayers) {
        onDispose { videoPlayers.forEach { it.player.release() } }
    }

    Column(modifier = Modifier.fillMaxSize()) {

        // Weight 1 makes the list take the height left over after the last-played bar below it.
        LazyColumn(modifier = Modifier.weight(1f)) {

            item {
                LobbyMenu(
                    menuStateHolder.value,
                    inputs,
                    isLoading,
                    complianceLogoUrl, isCompact
                )

                Spacer(modifier = Modifier.height(Paddings.medium))
            }

            val screenContent = screenStateHolder.value
            if (screenContent is ContentState.Loaded) {
                for (entity in screenContent.sections) {
                    // Lazy-list keys must be unique; sections without an id fall back to their
                    // identity hash, which stays stable only while the same entity object is kept.
                    item(key = entity.sectionId ?: System.identityHashCode(entity)) {
                        setContentItem(
                            entity,
                            inputs,
                            jackpotStateHolder.value.regularJackpotMap,
                            offersWebViewClient,
                            offerHeaders,
                            jackpotStateHolder.value.redTigerJackpotMap,
                            jackpotStateHolder.value.blueprintJackpotMap,
                            screenContent,
                            videoPlayers
                        )
                    }
                }
                item { }
            } else {
                item { }
            }

            // Sits after all sections, so the loading indicator or footer always comes last in the
            // scroll.
            item {

                if (screenStateHolder.value is ContentState.Loading) {
                    FullScreenLoading()
                } else {
                    lobbyFooter()
                }

            }
        }

        // Drawn only when an entity is present; being outside the lazy list, it stays fixed under
        // the scrolling content.
        lastPlayedGameEntityState.value?.let { LobbyLastPlayedGameBarComponent(it, inputs) }
    }

    // Idle gets its own loading indicator, emitted after the column rather than inside the list.
    if (screenStateHolder.value is ContentState.Idle) {
        FullScreenLoading()
    }
}

/**
 * Wraps every section in the shared section background and routes it by subtype; the three jackpot
 * maps go to different section kinds, with games, promotions and DFG sections sharing the primary
 * one.
 */
@Composable
private fun setContentItem(
    entity: SectionEntity,
    inputs: AccountSettingsUiEffect,
    primaryJackpots: Map<String, JackpotItem>,
    offersWebViewClient: OfferTileWebViewClient,
    offerHeaders: String,
    secondaryJackpots: Map<String, JackpotItem>,
    tertiaryJackpots: Map<String, JackpotItem>,
    screenContent: ContentState.Loaded,
    videoPlayers: List<VideoPlayerWrapper>
) {
    Box(
        modifier = Modifier.background(LobbyColors.sectionBackground)
    ) {
        when (entity) {

            is SectionEntity.GamesWrapperEntity -> SetGamesSection(entity, inputs, primaryJackpots)
            is SectionEntity.PromotionsWrapperEntity -> SetPromotionSection(
                entity = entity,
                inputs = inputs,
                jackpotMap = primaryJackpots,
                originNameToOfferTileWebViewClient = offersWebViewClient,
                sectionName = offerHeaders
            )
            is SectionEntity.RedTigerJackpotEntity -> SetRedTigerSection(entity, inputs, secondaryJackpots)
            is SectionEntity.BlueprintJackpotEntity -> SetBlueprintSection(entity, inputs, tertiaryJackpots)
            is SectionEntity.SlideWrapperEntity -> {
                SetSlideSection(
                    entity.layout,
                    entity.slides,
                    entity.title,
                    inputs = inputs
                )
            }
            is SectionEntity.BannerEntity -> {
                SetBannerSection(entity, inputs)
            }
            is SectionEntity.DfgSectionEntity -> DfgWrapper(entity, inputs, primaryJackpots)

            is SectionEntity.VideoBannerEntity -> {
                // This filter runs over the same sections list that built the players, so the
                // index matches as long as screenContent is the state the players were remembered
                // for. Example: sections [games, video A, banner, video B] give video B the index
                // 1 and the second player; indexOf returns the first equal entity, so two equal
                // banners would share a player.
                val idx = screenContent.sections.filterIsInstance<SectionEntity.VideoBannerEntity>().indexOf(entity)
                VideoBanner(entity, inputs, playerWrapper = videoPlayers[idx])
            }

            else -> {

            }
        }
    }
}
