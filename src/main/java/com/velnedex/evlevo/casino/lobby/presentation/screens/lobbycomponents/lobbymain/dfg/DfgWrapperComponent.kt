/*
 * Forwards its three arguments unchanged to DfgSection and adds no layout or state of its own, so
 * the logged-in or logged-out choice is made there.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg

import androidx.compose.runtime.Composable
import app.web.bridge.JackpotActions
import app.carousel.SectionEntity
import jackpot.JackpotItem

@Composable
fun DfgWrapper(
    entity: SectionEntity.DfgSectionEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>
) {

    DfgSection(
        entity = entity,
        inputs = inputs,
        jackpotMap = jackpotMap
    )
    }
