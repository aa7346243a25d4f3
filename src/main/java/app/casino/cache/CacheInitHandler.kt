package app.casino.cache

import app.http.Result as ApiResult
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGameSection
import com.velnedex.evlevo.casino.lobby.data.model.Category
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Fills the lobby cache from the first fetched sections; [initialisedEvents] fires when done.
 */
interface CacheInitHandler {
    val initialisedEvents: MutableSharedFlow<Unit>

    fun initialiseSectionCache(initialSectionKey: String, initialSection: ApiResult<Array<CasinoGameSection>>)

    fun cacheCategories(categories: Array<Category>)
}
