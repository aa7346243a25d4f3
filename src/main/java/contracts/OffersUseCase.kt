package contracts

import offers.OffersEntityList

/**
 * The member's offers; throws when they could not be had.
 */
interface OffersUseCase {
    suspend operator fun invoke(): OffersEntityList
}
