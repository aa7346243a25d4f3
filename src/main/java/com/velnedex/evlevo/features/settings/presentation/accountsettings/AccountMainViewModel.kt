package com.velnedex.evlevo.features.settings.presentation.accountsettings

import androidx.lifecycle.ViewModel
import app.accountheader.AccountHeaderState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared by the account settings screens: the header the activity shows above them. Each screen
 * sets its own title and back or close action when it is shown.
 */
class AccountMainViewModel : ViewModel() {
    val headerState = MutableStateFlow<AccountHeaderState?>(null)

    fun setHeaderState(state: AccountHeaderState) {
        headerState.value = state
    }
}
