/*
 * Lays out the little-man sections in a fixed order (header, icon buttons, expandable menu,
 * footer), giving each the same state and handler.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import androidx.compose.runtime.Composable
import app.session3.LoginState
import tracking3.LittleManEventHandler

@Composable
fun LittleManContent(
  givenState: LoginState,
  eventHandler: LittleManEventHandler,
  title: String?,
  isCompact: Boolean,
  isExpanded: Boolean,
  isHighlighted: Boolean,
) {
  // The header takes isCompact as its enable flag and isExpanded as its session-timer switch.
  LittleManHeader(
    littleManState = givenState,
    eventHandler = eventHandler,
    enable = isCompact,
    showSessionTimer = isExpanded,
    isSingleState = givenState.isSingleState,
  )
  LittleManIconButtons(givenState, eventHandler, title)
  LittleManExpandableMenu(givenState, eventHandler)
  LittleManFooter(givenState, eventHandler)
}
