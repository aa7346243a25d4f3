package app.casino.cache

import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CategoryCache
import com.velnedex.evlevo.casino.shared.data.cache.SectionCacheState

/**
 * The lobby's in-memory cache of categories, sections and games.
 */
interface CacheApi {
    var sectionCacheState: SectionCacheState

    fun getCategories(): Array<CategoryCache>?

    fun getGames(): Array<CasinoGameCache>?

    fun getSections(key: String): Array<CasinoGameSectionCache>?

    fun clearCache()

    fun saveSuggestedGames(games: Array<CasinoGameCache>)

    fun getSuggestedGames(): List<CasinoGameCache>

    fun hasCategories(): Boolean

    fun searchGames(query: String): ArrayList<CasinoGameCache>?

    fun saveCategories(category: Array<CategoryCache>)

    fun hasSection(categoryID: String): Boolean

    fun saveSections(sectionMap: HashMap<String, Array<CasinoGameSectionCache>>, categoryTitleMap: Map<String, String>)

    fun saveSection(key: String, section: Array<CasinoGameSectionCache>)
}
