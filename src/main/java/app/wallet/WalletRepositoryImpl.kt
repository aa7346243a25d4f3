/*
 * Requests the wallet balance for the stored member with a GET call, returning the network
 * client's Response as is.
 */
package app.wallet

import app.api.model.BalanceEnvelope
import login.LoginStorage
import com.velnedex.evlevo.features.network.model.RequestType
import net.sydalor.RequestConfig
import net.sydalor.Response
import query.NetworkClient

internal class WalletRepositoryImpl(
    private val network: NetworkClient,
    private val loginStorage: LoginStorage,
): BalanceApi {
    override suspend fun fetchWalletBalance(): Response<BalanceEnvelope> {
        // Without a stored envelope or member ID the path uses 0, giving .../wallets/0; member 42
        // gives .../wallets/42.
        val memberId = loginStorage.getMemberEnvelope()?.memberId ?: 0
        val requestConfig = RequestConfig(requestType = RequestType.GET)
        return network.request("api/core-platform/wallet-api/v2/wallets/$memberId", requestConfig, BalanceEnvelope::class.java)
    }
}
