/*
 * Holds the outcome of a promotions request: a success carrying a list that may be null, or a
 * failure carrying its Throwable.
 */
package com.evlevo.sports.repository

import com.evlevo.sports.model.promotions.PromotionData

sealed class SportsPromotioinResponse {
    data class Success(val promotionPage: List<PromotionData>?) : SportsPromotioinResponse()

    data class Failure(val error: Throwable) : SportsPromotioinResponse()
}
