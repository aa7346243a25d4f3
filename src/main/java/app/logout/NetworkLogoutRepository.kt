package app.logout

import com.velnedex.evlevo.features.network.model.RequestType
import net.sydalor.RequestConfig
import net.sydalor.Response
import query.NetworkClient

/**
 * Implementation of [LogoutApi] backed by the application's [NetworkClient].
 *
 * Sends a GET to the `api/logout` endpoint.
 */
class NetworkLogoutRepository(
    private val network: NetworkClient,
) : LogoutApi {

    override suspend fun runTask(): Response<Unit> {
        // GET is sent both as the request method and as a "method" request parameter; the response
        // body is read as Unit.
        val requestConfig =
            RequestConfig(
                requestType = RequestType.GET,
                queryString = "method=${RequestType.GET}",
            )
        return network.request("api/logout", requestConfig, Unit::class.java)
    }
}
