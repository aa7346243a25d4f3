package galvolix

import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model.OptInResponse
import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model.RewardBalanceResponse
import net.sydalor.Result2

/**
 * The rewards hub endpoints: the member's points balance and whether the member has opted in.
 */
interface GalvoLixApi {
    suspend fun getRewardBalance(): Result2<RewardBalanceResponse>
    suspend fun getOptIn(): Result2<OptInResponse>
}
