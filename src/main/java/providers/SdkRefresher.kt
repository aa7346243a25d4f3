package providers

import app.sdk.SharedSdk

class SdkRefresher(
    private val sdk: SharedSdk
) : LogoutUseCase {
    /**
     * Only asks the host session to log out and does not clear any state itself.
     */
    override suspend fun logout() {
        sdk.session().logout()
    }
}
