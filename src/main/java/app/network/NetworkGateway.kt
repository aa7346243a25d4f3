package app.network

import com.velnedex.evlevo.features.networkchecker.api.SessionResponse
import net.sydalor.Response
import query.NetworkClient

/**
 * Holds one network client for callers that need it.
 */
class NetworkGateway(
    val network: NetworkClient,
) {
    /**
     * Asks the platform whether the current session is still valid (the default GET config).
     */
    suspend fun SessionCheck(): Response<SessionResponse> =
        network.request("api/session/check", SessionResponse::class.java)
}
