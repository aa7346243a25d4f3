package providers

import app.sdk.SharedSdk

class SdkRefresher(
    private val sdk: SharedSdk
) : LogoutUseCase {
    /**
     * Only asks the session to refresh and does not clear any state itself.
     */
    override suspend fun refresh() {
        sdk.session().refresh()
    }
}
