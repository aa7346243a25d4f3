/*
 * Fetches the server time envelope with a new GET config on each call, taking the URL from the
 * constant provider and returning the network client's Response as is.
 */
package app.wallet

import app.api.model.ServerTimeEnvelope
import app.session.config.ConstantProvider
import com.velnedex.evlevo.features.network.model.RequestType
import net.sydalor.RequestConfig
import net.sydalor.Response
import query.NetworkClient

internal class ConfigRepositoryImpl(
    private val network: NetworkClient,
    private val constantProviderImpl: ConstantProvider,
): ConfigRepository {
    override suspend fun fetchConfig(): Response<ServerTimeEnvelope> {
        val requestConfig = RequestConfig(requestType = RequestType.GET)
        return network.request(constantProviderImpl.serverTimeUrl(), requestConfig, ServerTimeEnvelope::class.java)
    }
}
