package ratingapi

import account.models.RemoteRatingConfigurationsEntity
import net.sydalor.Response

/**
 * The rating prompt's configuration file.
 */
interface RatingPopUpApi {
    suspend fun getRatingPopUpConfig(): Response<RemoteRatingConfigurationsEntity>
}
