package com.velnedex.evlevo.features.devconfig.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import providers.LogoutUseCase
import app.subscription.PushTokenHandler
import work.scheduler2.Scheduler
import persistence.KeyValueStorage

class MaintenanceViewModel(
    val storage: KeyValueStorage,
    val scheduler: Scheduler,
    private val tokenHandler: PushTokenHandler,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    fun getPushNotificationToken(callback: (String) -> Unit) {
        tokenHandler.fetchToken { token ->
            callback(token)
        }
    }

    fun handleTimeoutValueChange(): (String) -> Unit = { textFieldValue ->
        if (textFieldValue.isNotBlank()) {
            // Blank or whitespace-only input is skipped, so clearing the field keeps the last
            // stored timeout; any other non-numeric text is ignored as well.
            textFieldValue.toLongOrNull()?.let { storage.put(it, "DEBUG_TIMEOUT_VALUE") }
        }
    }

    /** The developer screen's crash test: fails the app on purpose. */
    fun crashApp(): Nothing = throw IllegalStateException("Test App Crash")

    fun logout() {
        // Running in viewModelScope ties the logout call to this view model, so it is cancelled if
        // the view model is cleared first.
        viewModelScope.launch {
            logoutUseCase.logout()
        }
    }
}
