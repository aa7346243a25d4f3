/*
 * Fetches the promotions page configuration and the personalisation bucket from fixed JSON paths
 * through the SDK's network client. Both calls build the same empty request and pass false, and
 * they differ only in path and target class.
 */
package app.promotions

import app.sdk.SharedSdk
import app.user.UserBucket
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionsResponse
import api.ApiClient
import api.ApiRequest
import app.http.Result as ApiResult

public class PromotionsRepository(
    public val sdk: SharedSdk
) : PromotionsSource {

    override suspend fun getPromotions(): ApiResult<CasinoPromotionsResponse> {
        // sdk.networkAPI is lateinit, so the SDK must be filled in before either call runs or this
        // read throws.
        return ApiClient.ApiRequester.request(
            sdk.networkAPI,
            ApiRequest(null),
            "api/config/promotions/v2/promotions-page.json",
            CasinoPromotionsResponse::class.java,
            false
        )
    }

    override suspend fun getPersonalisation(): ApiResult<UserBucket> {
        return ApiClient.ApiRequester.request(
            sdk.networkAPI,
            ApiRequest(null),
            "api/personalisation.json",
            UserBucket::class.java,
            false
        )
    }
}
