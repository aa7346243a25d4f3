/*
 * Wraps the little-man content in the Bally theme and a column, inside a LittleManMenu whose click
 * sends a PLAY_RESPONSIBLY event through the given handler. The state, handler, title and three
 * display flags pass unchanged to LittleManContent.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.session3.LoginState
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType
import com.velnedex.compose.components.LittleManMenu
import com.velnedex.compose.theme.ballyTheme
import tracking3.LittleManEventHandler

@Composable
fun BallyLittleManMenu(
  state: LoginState,
  littleManEventHandler: LittleManEventHandler,
  complianceIconUrl: String,
  title: String?,
  isCompact: Boolean,
  isExpanded: Boolean,
  isHighlighted: Boolean,
) {
  ballyTheme {
    Column {
      // The context is read here, during composition, because the click lambda is not composable
      // and cannot read a composition local itself.
      val context = LocalContext.current
      LittleManMenu(
        complianceIconUrl = complianceIconUrl,
        onClick = {
          littleManEventHandler.handleEvent(context, LittleManEventType.PLAY_RESPONSIBLY, false, null)
        }
      ) {
        LittleManContent(
          givenState = state,
          eventHandler = littleManEventHandler,
          title = title,
          isCompact = isCompact,
          isExpanded = isExpanded,
          isHighlighted = isHighlighted,
        )
      }
    }
  }
}
