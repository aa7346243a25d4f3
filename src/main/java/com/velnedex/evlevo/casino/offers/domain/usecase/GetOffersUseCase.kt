/*
 * Unwraps the data source's offers result into a plain entity list. Every other outcome becomes an
 * OfferException, so callers get either a value or a throw.
 */
package com.velnedex.evlevo.casino.offers.domain.usecase

import com.velnedex.evlevo.casino.offers.domain.exception.OfferException
import contracts.OffersUseCase
import datasource.OffersDataSource
import offers.OffersEntityList
import app.carousel.Result as DataResult

class GetOffersUseCase(private val dataSource: OffersDataSource) : OffersUseCase {
    override suspend fun invoke(): OffersEntityList {
        val result = dataSource.getOffers()

        // A Success with a null entity falls to else and throws "Offer data is null"; a Fail
        // forwards its error's message.
        return when {
            result is DataResult.Success && result.entity != null -> result.entity
            result is DataResult.Fail -> {
                throw OfferException(result.error.message)
            }
            else -> {
                throw OfferException("Offer data is null")
            }
        }
    }
}
