package app.promotions

import app.http.Result as ApiResult
import app.user.UserBucket
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionsResponse

/**
 * The promotions page and the user's personalisation bucket, as fetched.
 */
interface PromotionsSource {
    suspend fun getPromotions(): ApiResult<CasinoPromotionsResponse>

    suspend fun getPersonalisation(): ApiResult<UserBucket>
}
