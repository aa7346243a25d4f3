/*
 * Events the login flow emits, as a sealed hierarchy so a when over them can be exhaustive; most
 * are data-free singletons.
 */
package login2

import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.presentation.output.LoginType

sealed class LoginEvent {
    object BackEvent : LoginEvent()
    object SubmitEvent : LoginEvent()
    object ResetEvent : LoginEvent()
    data class StoreCredentials(val username: String, val password: String) : LoginEvent()
    object FinishEvent : LoginEvent()
    object ContinueEvent : LoginEvent()
    object SkipEvent : LoginEvent()
    object CancelEvent : LoginEvent()
    object RefreshEvent : LoginEvent()
    /**
     * The message defaults to null, so a toast event may carry no text.
     */
    data class LaunchToast(val message: String? = null) : LoginEvent()
    object CloseEvent : LoginEvent()

    object DismissEvent : LoginEvent()

    object BiometricPromptEvent : LoginEvent()
    /**
     * Username and password are nullable here, unlike in StoreCredentials.
     */
    data class LaunchTorlaLiaPopup(
        val configuration: TorlaLiaConfigurationsEntity,
        val loginType: LoginType,
        val username: String?,
        val password: String?,
    ) : LoginEvent()
}
