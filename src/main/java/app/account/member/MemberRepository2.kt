/*
 * Fetches the current member with one GET request to the relative path api/member. The body is
 * parsed into a MemberEnvelope, and the client's Response is returned unchanged.
 */
package app.account.member

import com.velnedex.evlevo.features.account.data.envelopes.MemberEnvelope
import com.velnedex.evlevo.features.network.model.RequestType
import query.NetworkClient
import net.sydalor.RequestConfig
import net.sydalor.Response

class MemberRepository2(private val network: NetworkClient) : MemberApi {
    override suspend fun fetchMember(): Response<MemberEnvelope> {
        val config = RequestConfig(
            RequestType.GET,
            null,
            LinkedHashMap(),
            null
        )
        val response = network.request("api/member", config, MemberEnvelope::class.java)
        return response
    }

}
