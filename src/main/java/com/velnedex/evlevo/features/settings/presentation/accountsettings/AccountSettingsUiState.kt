/*
 * Screen state is either Initial, before any settings are loaded, or AccountSettingsState with the
 * chosen odds format and whether to show it.
 */
package com.velnedex.evlevo.features.settings.presentation.accountsettings

import com.velnedex.evlevo.features.settings.data.constants.OddsFormat

sealed class AccountSettingsUiState {

    object Initial : AccountSettingsUiState()

    data class AccountSettingsState(
        val selectedOddsFormat: OddsFormat,
        val shouldDisplayOddsFormat: Boolean
    ) : AccountSettingsUiState()

}
