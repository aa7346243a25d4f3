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
  // Sections are emitted in this order, header, icon buttons, expandable menu, footer, so
  // reordering these calls reorders them on screen.
  littleManHeader(
    state = givenState,
    eventHandler = eventHandler,
    isCompact = isCompact,
    isExpanded = isExpanded,
    isHighlighted = isHighlighted,
  )
  LittleManIconButtons(givenState, eventHandler, title)
  LittleManExpandableMenu(givenState, eventHandler)
  littleManFooter(givenState, eventHandler)
}
