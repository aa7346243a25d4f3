package keepalive

import net.sydalor.Response

/**
 * Keeps the member's server session alive.
 */
interface KeepAliveApi {
    suspend fun sendKeepAlive(): Response<Unit>
}
