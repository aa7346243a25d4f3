/*
 * Sends a keep-alive GET to the relative path keepalive through the injected network client and
 * returns its response typed as Unit.
 */
package app.network3

import com.velnedex.evlevo.features.network.model.RequestType
import keepalive.KeepAliveApi
import net.sydalor.RequestConfig
import net.sydalor.Response
import query.NetworkClient

public class KeepAliveRepository(
    public val network: NetworkClient
) : KeepAliveApi {

    override suspend fun sendKeepAlive(): Response<Unit> {
        val method = RequestType.GET
        // An empty map, so this request adds no headers of its own.
        val headers = LinkedHashMap<String, String>()
        val requestConfig = RequestConfig(method, null, headers, null)

        // Unit::class.java is what types the returned response as Response<Unit>.
        return network.request("keepalive", requestConfig, Unit::class.java)
    }
}
