/*
 * Picks which Dfg section layout to draw from two flags on the entity, passing the same entity,
 * jackpot actions and jackpot map on to either variant.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg

import androidx.compose.runtime.Composable
import app.web.bridge.JackpotActions
import app.carousel.SectionEntity
import jackpot.JackpotItem

@Composable
fun DfgSection(
    entity: SectionEntity.DfgSectionEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>
) {
    // The logged-in layout is used only when both flags are set
    if (entity.loggedIn && entity.isDfgFeatureEnabled) {

        LoggedInDfgSection(
            entity = entity,
            inputs = inputs,
            jackpotMap = jackpotMap
        )
    } else {
        // A logged-in user with the feature disabled also lands here and sees the slides-and-games
        // layout.
        LoggedOutDfgSection(
            entity = entity,
            inputs = inputs,
            jackpotMap = jackpotMap
        )
    }
}
