package app.datasource

import app.carousel.RemoteLastPlayedGameBarEntity

/**
 * Fetches the last-played-game bar configuration; null when it could not be had.
 */
interface DataFetcher {
    suspend fun fetchData(): RemoteLastPlayedGameBarEntity?
}
