/*
 * Reads the rating pop-up configuration from its API and turns the Result2 response into a
 * nullable configuration entity.
 */
package com.velnedex.evlevo.features.account.data.repository

import app.suspend.RatingPopUpDataSource
import net.sydalor.Result2
import ratingapi.RatingPopUpApi
import account.models.RemoteRatingConfigurationsEntity

class RatingPopUpRepository(private val ratingPopUpApi: RatingPopUpApi) :
    RatingPopUpDataSource {
    override suspend fun getRemoteRatingPopUpConfig(): RemoteRatingConfigurationsEntity? {
        // Any result other than Success yields null, so callers see a failure only as a missing
        // configuration.
        return ratingPopUpApi.getRatingPopUpConfig().response.let { result ->
            if (result is Result2.Success) {
                result.data
            } else {
                null
            }
        }
    }
}
