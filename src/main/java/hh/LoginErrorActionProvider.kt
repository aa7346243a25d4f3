package hh

import android.content.Context
import com.velnedex.evlevo.shared.models.exception.LoginException
import navigation.FeatureNavigator

/**
 * The action behind a tappable login error: the errors that lock the member out of the account
 * lead to the password reset, the responsible-gambling ones to the support page; any other error
 * does nothing.
 */
class LoginErrorActionProvider(
    val context: Context,
    val exception: LoginException,
    val navigator: FeatureNavigator,
    val supportUrl: String,
) {
    /**
     * The route the support actions open.
     */
    val route: String = supportUrl

    fun get(): () -> Unit = when (exception) {
        is LoginException.ExceededMaxLoginAttempts -> { { navigator.navigateToLink(context, "password-reset") } }
        is LoginException.ConcurrentLoginDetected -> { { navigator.navigateToLink(context, "password-reset") } }
        is LoginException.InvalidCredentialsWithAttempts -> { { navigator.navigateToLink(context, "password-reset") } }
        is LoginException.AccountCoolOff -> { { navigator.navigateToLink(context, route) } }
        is LoginException.AccountBanned -> { { navigator.navigateToLink(context, route) } }
        is LoginException.AccountClosedSelfExclusion -> { { navigator.navigateToLink(context, route) } }
        else -> { {} }
    }
}
