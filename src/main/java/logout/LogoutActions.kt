package logout

/**
 * Logs the member out on the server and clears what the app kept of the session.
 */
interface LogoutActions {
    suspend fun performLogout(): Boolean
}
