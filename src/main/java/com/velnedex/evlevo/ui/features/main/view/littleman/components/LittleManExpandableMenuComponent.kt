/*
 * Renders one ExpandableMenu for each entry in the state's expandable menu list, stacked in a
 * horizontally padded column, and sends their URL and dropdown callbacks to the event handler.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.session3.LoginState
import androidx.compose.ui.platform.LocalContext
import com.velnedex.compose.components.ExpandableMenu
import com.velnedex.compose.theme.Paddings
import tracking3.LittleManEventHandler

@Composable
fun LittleManExpandableMenu(
  state: LoginState,
  eventHandler: LittleManEventHandler
) {
  val context = LocalContext.current
  Column(
    Modifier.padding(horizontal = Paddings.small)
  ) {
    // Menus appear in list order, and an empty list gives an empty column.
    for (menu in state.expandableMenuConfig.expandableMenuList) {
      ExpandableMenu(
        config = menu,
        onRouteAction = { url -> eventHandler.onUrlClick(context, url, true) },
        onFirebaseEvent = eventHandler::onDropDownClick
      )
    }
  }
}
