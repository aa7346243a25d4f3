/*
 * Builds the account settings screen in Compose: a divider, the settings options and a clear-data
 * confirmation dialog stacked in one column. The options show an odds-format radio menu only when
 * the state allows it, plus a two-item menu whose string identifiers are mapped to
 * AccountSettingsEventType values and passed to the event handler. The caller decides whether the
 * dialog is visible and what text it shows. The dialog's buttons report back through the same
 * handler, either to clear data with a restart or to cancel.
 */
package com.velnedex.evlevo.features.settings.presentation.accountsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.menu.MenuData
import com.velnedex.evlevo.R
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.components.RadioMenu
import com.velnedex.compose.components.SingleSelectMenu
import com.velnedex.compose.theme.ballyColors
import ui.settings.account.AccountSettingsEventHandler

@Composable
fun AccountClearDataPopup(
  isVisible: Boolean,
  titleText: String,
  bodyText: AnnotatedString,
  modifier: Modifier = Modifier,
  eventHandler: AccountSettingsEventHandler
) {
  // When isVisible is false nothing is composed, so hiding the dialog depends entirely on the
  // caller passing false on a later recomposition. The buttons only call the handler.
  if (isVisible) {
    Column(
      modifier = modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Both buttons share these surface colors, so confirm and dismiss look the same.
      val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface
      )
      // Tapping outside the dialog or pressing back calls onCancel, the same as the dismiss
      // button.
      AlertDialog(
        onDismissRequest = { eventHandler.onCancel() },
        title = {
          Text(titleText)
        },
        text = {
          Text(bodyText)
        },
        confirmButton = {
          CustomButton(
            text = stringResource(id = R.string.ok),
            colors = buttonColors,
            onClick = { eventHandler.clearDataWithRestart() }
          )
        },
        dismissButton = {
          CustomButton(
            text = stringResource(id = R.string.dismiss),
            colors = buttonColors,
            onClick = { eventHandler.onCancel() }
          )
        }
      )
    }
  }
}

@Composable
internal fun AccountSettingsMenu(
  state: AccountSettingsUiState.AccountSettingsState,
  eventHandler: AccountSettingsEventHandler,
  isVisible: Boolean,
  dialogTitleText : String,
  dialogBodyText: AnnotatedString
) {
  Column {
    Divider()
    // Odds-format changes go through a separate function reference for the radio menu. The handler
    // itself serves the about and clear-data menu.
    AccountSettingsOptions(
      state = state,
      onOddsFormatSelectionChanged = eventHandler::onOddsFormatSelectionChanged,
      eventHandler = eventHandler
    )

    // AlertDialog draws in its own dialog window, so its place after the options in this column
    // does not position it on screen.
    AccountClearDataPopup(
      isVisible = isVisible,
      titleText = dialogTitleText,
      bodyText = dialogBodyText,
      eventHandler = eventHandler,
    )
  }
}

@Composable
internal fun AccountSettingsOptions(
  modifier: Modifier = Modifier,
  state: AccountSettingsUiState.AccountSettingsState,
  onOddsFormatSelectionChanged: (String) -> Unit,
  eventHandler: AccountSettingsEventHandler
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // When shouldDisplayOddsFormat is false, only the about and clear-data menu remains.
    if (state.shouldDisplayOddsFormat) {
      // The identifiers "american" and "decimal" are compared against
      // state.selectedOddsFormat.apiValue to mark the selected row, so they must match those
      // identifiers exactly. The selected value is sent to onOddsFormatSelectionChanged.
      RadioMenu(
        radioMenuData = MenuData.RadioMenuData(
          listOf(
            MenuData.RadioMenuItemData(
              title = R.string.odds_display_american,
              optionType = "american",
              isChecked = true
            ),
            MenuData.RadioMenuItemData(
              title = R.string.odds_display_decimal,
              optionType = "decimal",
              isChecked = false
            ),
          )
        ),
        selected = state.selectedOddsFormat.apiValue,
        callback = onOddsFormatSelectionChanged
      )
    }

    // "about" and "clearData" are matched against each AccountSettingsEventType.eventType in
    // declaration order. For example, "clearData" sends the first constant whose eventType equals
    // it to onEvent.
    SingleSelectMenu(
      singleSelectMenuData = MenuData.SingleSelectMenuData(
        listOf(
          MenuData.SingleSelectMenuItemData(
            title = R.string.app_settings_about,
            onClickEvent = "about"
          ),
          MenuData.SingleSelectMenuItemData(
            title = R.string.app_settings_clear_data,
            onClickEvent = "clearData"
          ),
        )
      ), clickEvent = { identifier ->
        // Identifiers without a matching event type fall back to UNKNOWN
        val event = AccountSettingsEventType.values().find { it.eventType == identifier } ?: AccountSettingsEventType.UNKNOWN
        eventHandler.onEvent(event)
      }
    )
  }
}
