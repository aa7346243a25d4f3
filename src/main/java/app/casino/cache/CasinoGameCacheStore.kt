/*
 * Keeps casino lobby categories, games, per-key game sections and suggested games in the SDK
 * storage through CacheStorage, each under its own fixed key. The game list is derived:
 * saveSections rebuilds it from every section passed in, saveSection merges one section's games
 * into it, and searchGames reads it back. Sections are stored as one map, so per-key calls load
 * the whole map.
 */
package app.casino.cache

import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CategoryCache
import com.velnedex.evlevo.casino.shared.data.cache.SectionCacheState
import app.sdk.SharedSdk
import storage.CacheAccess.CacheStorage

class CasinoGameCacheStore(
    private val sdk: SharedSdk
) : CacheApi {

    /**
     * Volatile so a state assigned on one thread is seen by readers on others; it starts as EMPTY
     * and no method here changes it.
     */
    @Volatile
    override var sectionCacheState: SectionCacheState = SectionCacheState.EMPTY

    override fun getCategories(): Array<CategoryCache>? {
        return CacheStorage.get(sdk.storage, CACHE_CATEGORY_KEY)
    }

    override fun getGames(): Array<CasinoGameCache>? {
        return CacheStorage.get(sdk.storage, CACHE_GAME_KEY)
    }

    override fun getSections(key: String): Array<CasinoGameSectionCache>? {
        val tempSectionMap = CacheStorage.get(sdk.storage, CACHE_SECTION_KEY) as HashMap<String, Array<CasinoGameSectionCache>>?
        return tempSectionMap?.get(key)
    }

    override fun clearCache() {
        // When the session is null, nothing is removed and all cached entries stay.
        if (sdk.session != null) {
            CacheStorage.remove(sdk.storage, CACHE_CATEGORY_KEY)
            CacheStorage.remove(sdk.storage, CACHE_GAME_KEY)
            CacheStorage.remove(sdk.storage, CACHE_SECTION_KEY)
            CacheStorage.remove(sdk.storage, CACHE_SUGGESTED_GAMES_KEY)
        }
    }

    override fun saveSuggestedGames(games: Array<CasinoGameCache>) {
        CacheStorage.put(sdk.storage, CACHE_SUGGESTED_GAMES_KEY, games)
    }

    override fun getSuggestedGames(): List<CasinoGameCache> {
        return CacheStorage.get<Array<CasinoGameCache>>(sdk.storage, CACHE_SUGGESTED_GAMES_KEY)?.toList() ?: emptyList()
    }

    override fun hasCategories(): Boolean {
        // Any stored value counts, so an empty saved array still reports true.
        return CacheStorage.get<Any>(sdk.storage, CACHE_CATEGORY_KEY) != null
    }

    override fun searchGames(query: String): ArrayList<CasinoGameCache>? {
        return getGames()?.let {
            // Matching is case-sensitive on category and title joined with no separator, so a
            // query can span both: "Slots" and "Gold" give "SlotsGold", which contains "sGo". An
            // empty query matches every game, and null comes back only when no games are stored.
            ArrayList(it.filter { item: CasinoGameCache -> (item.category + item.title).contains(query) })
        }
    }

    override fun saveCategories(category: Array<CategoryCache>) {
        CacheStorage.put(sdk.storage, CACHE_CATEGORY_KEY, category)
    }

    override fun hasSection(categoryID: String): Boolean =
        (CacheStorage.get(sdk.storage, CACHE_SECTION_KEY) as HashMap<String, Array<CasinoGameSectionCache>>?)?.containsKey(categoryID) == true

    override fun saveSections(sectionMap: HashMap<String, Array<CasinoGameSectionCache>>, categoryTitleMap: Map<String, String>) {
        // Games take the title of the category their section belongs to, when one is known
        val games = sectionMap.map { (key, sectionsCache) ->
            sectionsCache.mapNotNull { it.games ?.map { subCategory -> categoryTitleMap[key]?.let { title -> subCategory.copy(category = title) } ?: subCategory }} } .flatten().flatten().toTypedArray()
        // Replaces the whole game list, so games from keys missing in sectionMap are dropped and
        // sections with null games add nothing. Example: a section under key "7" with the title
        // map {"7" to "Live"} stores its games with category "Live".
        CacheStorage.put(sdk.storage, CACHE_GAME_KEY, games)
        CacheStorage.put(sdk.storage, CACHE_SECTION_KEY, sectionMap)
    }

    override fun saveSection(key: String, section: Array<CasinoGameSectionCache>) {
        val tempSectionMap = (CacheStorage.get(sdk.storage, CACHE_SECTION_KEY) as HashMap<String, Array<CasinoGameSectionCache>>?) ?: HashMap()
        tempSectionMap.put(key, section)
        CacheStorage.put(sdk.storage, CACHE_SECTION_KEY, tempSectionMap)

        val games = (section.mapNotNull { it: CasinoGameSectionCache -> it.games }.flatten()).toTypedArray()
        // LinkedHashSet keeps the cached games first in their order, then appends the new ones,
        // skipping any equal to one already present; unlike saveSections, category titles are left
        // as they are.
        val set: MutableSet<CasinoGameCache> = LinkedHashSet()
        set.addAll(getGames() ?: emptyArray())
        set.addAll(games)
        CacheStorage.put(sdk.storage, CACHE_GAME_KEY, set.toTypedArray())
    }

    companion object {
        private const val CACHE_CATEGORY_KEY = "CATEGORY_KEY"
        private const val CACHE_GAME_KEY = "GAME_KEY"
        private const val CACHE_SECTION_KEY = "SECTION_KEY"
        private const val CACHE_SUGGESTED_GAMES_KEY = "SUGGESTED_GAMES_KEY"
    }
}
