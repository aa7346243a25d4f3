/*
 * Turns the data source's Result into a plain list for callers. A failure becomes a thrown
 * SearchQueryException carrying the failure's message.
 */
package com.velnedex.evlevo.casino.search.domain.usecase

import app.carousel.Result
import com.velnedex.evlevo.casino.search.domain.exception.SearchQueryException
import kotlinx.coroutines.flow.MutableSharedFlow
import search.SearchGameItemEntity
import source.SearchDataSource
import usecase.SearchUseCase

internal class SearchQueryUseCase(private val dataSource: SearchDataSource) : SearchUseCase {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the query, and
     * the query is dropped when no collector is active.
     */
    override val queryFlow = MutableSharedFlow<String>()

    override suspend fun search(query: String): List<SearchGameItemEntity> {
        val result = dataSource.queryGames(query)
        return when(result) {
            is Result.Success<List<SearchGameItemEntity>> -> {
                val entity = result.entity
                // Queries without any result are published on queryFlow.
                if (entity.isEmpty()) queryFlow.emit(query)
                entity
            }
            is Result.Fail -> throw SearchQueryException(result.error.message)
        }
    }

}
