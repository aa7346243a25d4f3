package app.account.member

import com.velnedex.evlevo.features.account.data.envelopes.MemberEnvelope
import net.sydalor.Response

/**
 * The logged-in member's record.
 */
interface MemberApi {
    suspend fun fetchMember(): Response<MemberEnvelope>
}
