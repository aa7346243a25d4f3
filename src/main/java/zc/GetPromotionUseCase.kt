package zc

import app.banner.LobbyExtras
import app.carousel.Result
import app.http.ApiSuccess
import app.promotions.PromotionsSource
import app.sdk.SharedSdk
import app.utils.BucketSelector
import lobby.config.ConfigRepository
import promotions.PromotionMapper
import promotions2.PromotionsResponseEntity

/**
 * Loads the promotions page for the device's display bucket and the user's personalisation
 * bucket; throws when the page cannot be loaded.
 */
class GetPromotionUseCase(
    private val promotionsSource: PromotionsSource,
    private val promotionMapper: PromotionMapper,
    private val lobbyDisplayDataApi: ConfigRepository,
    private val sharedSdk: SharedSdk,
) {
    suspend fun execute(): PromotionsResponseEntity {
        val lobbyDisplayData = lobbyDisplayDataApi.getRawLobbyConfig()
        val userBucket = (promotionsSource.getPersonalisation().result as? ApiSuccess)?.data?.bucket
        val extras = LobbyExtras(
            imageBuckets = lobbyDisplayData.imageBuckets,
            bucket = BucketSelector.selectBucket(lobbyDisplayData.buckets, sharedSdk.bucketCriteria()),
            userBucket = userBucket,
        )
        return when (val result = promotionMapper.map(promotionsSource.getPromotions(), extras)) {
            is Result.Success -> result.entity ?: throw IllegalStateException("Promotions page is empty")
            is Result.Fail -> throw result.error
        }
    }
}
