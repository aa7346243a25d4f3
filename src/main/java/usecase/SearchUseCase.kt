package usecase

import kotlinx.coroutines.flow.MutableSharedFlow
import search.SearchGameItemEntity

/**
 * Searches the cached games; queries that found nothing are published on [queryFlow].
 */
interface SearchUseCase {
    val queryFlow: MutableSharedFlow<String>

    suspend fun search(query: String): List<SearchGameItemEntity>
}
