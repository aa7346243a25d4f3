package app.session4

import kotlinx.coroutines.flow.StateFlow
import app.sdk.SharedSdk

/**
 * Exposes the login state flow of the shared SDK.
 *
 * @param sdk Entry point used to access the session manager.
 */
class LoggedInStateProvider(
    private val sdk: SharedSdk
) : LoggedInStateSource {

    /**
     * The flow holds null while the login state is still unknown, as distinct from false.
     */
    override fun invoke(): StateFlow<Boolean?> {
        return sdk.session().isLoggedIn()
    }
}
