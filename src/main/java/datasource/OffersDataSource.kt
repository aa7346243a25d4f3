package datasource

import app.carousel.Result
import offers.OffersEntityList

/**
 * The member's message-board offers, mapped for the lobby.
 */
interface OffersDataSource {
    suspend fun getOffers(): Result<OffersEntityList?>
}
