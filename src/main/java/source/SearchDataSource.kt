package source

import app.carousel.Result
import search.SearchGameItemEntity

/**
 * Finds cached games matching a query.
 */
interface SearchDataSource {
    suspend fun queryGames(query: String): Result<List<SearchGameItemEntity>>
}
