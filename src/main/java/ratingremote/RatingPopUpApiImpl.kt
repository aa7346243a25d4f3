package ratingremote

import account.models.RemoteRatingConfigurationsEntity
import com.velnedex.evlevo.features.network.model.RequestType
import net.sydalor.RequestConfig
import net.sydalor.Response
import query.NetworkClient
import ratingapi.RatingPopUpApi

/**
 * Reads the configuration of the rating prompt shown after a withdrawal from the config files.
 */
class RatingPopUpApiImpl(private val network: NetworkClient) : RatingPopUpApi {
    override suspend fun getRatingPopUpConfig(): Response<RemoteRatingConfigurationsEntity> =
        network.request(
            "configs/android/rating-pop-up-after-withdrawal.json",
            RequestConfig(requestType = RequestType.GET),
            RemoteRatingConfigurationsEntity::class.java,
            true
        )
}
