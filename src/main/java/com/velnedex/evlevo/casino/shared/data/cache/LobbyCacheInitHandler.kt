/*
 * Builds the lobby section cache in a coroutine. It marks the cache as building and converts the
 * already-fetched sections of the initial category. It then fetches sections for each other
 * category whose availability contains "native-*", and saves everything together with an
 * id-to-title menu map. The cache is marked initialised and an event emitted only if at least one
 * category produced sections. Categories are stored separately through cacheCategories.
 */
package com.velnedex.evlevo.casino.shared.data.cache

import app.lobby.cache.toSectionCache
import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGameSection
import com.velnedex.evlevo.casino.lobby.data.model.Category
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import lobby.CasinoLobbyApi
import app.http.Result as ApiResult
import app.http.ApiSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.casino.cache.CacheApi
import app.casino.cache.CacheInitHandler
import app.lobby.mapper.toCache

class LobbyCacheInitHandler(
    private val scope: LifecycleCoroutineScope,
    private val cacheApi: CacheApi,
    private val networkApi: CasinoLobbyApi,
) : CacheInitHandler {

    /**
     * With no replay, collectors that subscribe after an emit miss that event.
     */
    override val initialisedEvents = MutableSharedFlow<Unit>()

    override fun initialiseSectionCache(initialSectionKey: String, initialSection: ApiResult<Array<CasinoGameSection>>) {
        scope.launch {
            cacheApi.sectionCacheState = SectionCacheState.BUILDING

            val categorySections: HashMap<String, Array<CasinoGameSectionCache>> = HashMap()
            // A failed initial result is skipped, so the initial category gets no entry.
            when (val outcome = initialSection.result) {
                is ApiSuccess -> {
                    val sections = outcome.value.map { toSectionCache(it) }.toTypedArray()
                    categorySections[initialSectionKey] = sections
                }
                else -> {}
            }

            // Every other category tagged as native gets its sections fetched up front
            val categoriesThatAreNative = cacheApi.getCategories()?.filter {
                it.categoryId != initialSectionKey && it.availability?.contains("native-*") == true
            }

            categoriesThatAreNative?.forEach { category ->
                category.categoryId?.let {
                    // Fetches run one after another; a failed fetch leaves that category out of
                    // the cache.
                    when (val result = networkApi.getCasinoGameSections(it).result) {
                        is ApiSuccess -> {
                            categorySections[it] = result.value.map { toSectionCache(it) }.toTypedArray()
                        }
                        else -> {}
                    }
                }
            }

            // Categories whose fetch failed still appear in the menu, and null ids or titles
            // become empty strings.
            val menuCategories = categoriesThatAreNative?.associate { (it.categoryId ?: "") to (it.title ?: "") }.orEmpty()

            // If nothing succeeded, nothing is saved and the state stays BUILDING.
            if (categorySections.isNotEmpty()) {
                cacheApi.saveSections(categorySections, menuCategories)
                cacheApi.sectionCacheState = SectionCacheState.INITIALISED
                initialisedEvents.emit(Unit)
            }
        }
    }

    override fun cacheCategories(categories: Array<Category>) {
        cacheApi.saveCategories(categories.map { it.toCache() }.toTypedArray())
    }
}
