/*
 * Delegates each fetch to the wrapped CategoryDataSource, with no caching or error handling.
 */
package app.datasource

import app.carousel.RemoteLastPlayedGameBarEntity
import app.account.CategoryDataSource

// Adapter to convert source.CategoryDataSource to app.datasource.DataFetcher
class DataSourceAdapter(private val dataSource: CategoryDataSource) : DataFetcher {
    override suspend fun fetchData(): RemoteLastPlayedGameBarEntity? {
        // A null result is passed through as is.
        return dataSource.fetch()
    }
}
