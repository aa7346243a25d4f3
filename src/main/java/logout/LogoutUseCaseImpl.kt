package logout

import providers.LogoutUseCase

/**
 * Logs the member out: the server session is ended, then the local session, balance and cookies
 * are cleared, whatever the server answered.
 */
class LogoutUseCaseImpl(private val logoutActions: LogoutActions) : LogoutUseCase {
    override suspend fun logout() {
        logoutActions.performLogout()
    }
}
