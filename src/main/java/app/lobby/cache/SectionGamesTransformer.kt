/*
 * Turns lobby sections into a flat list of SectionEntity results for the CacheReader base class.
 * Fresh sections are first converted with toSectionCache, so fresh and cached data share the same
 * toSections expansion, which may yield several entities per section. Sections without content are
 * then dropped.
 */
package app.lobby.cache

import app.banner.LobbyExtras
import app.carousel.Result as Result2
import app.carousel.SectionEntity
import app.casino.image.CacheReader
import app.casino.image.ImageUrlBuilder
import app.util.SplitGameSectionUtil
import app.utils.LoginChecker as VisibilityUtil
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGameSection
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import app.info.DateUtil

class SectionGamesTransformer(
    private val imageMapper: ImageUrlBuilder,
    private val visibilityUtil: VisibilityUtil,
    private val dateUtil: DateUtil,
    private val splitGameSectionUtil: SplitGameSectionUtil
) : CacheReader<Array<CasinoGameSection>, Array<CasinoGameSectionCache>, List<SectionEntity>>() {

    override fun createFetcher(
        remoteData: Array<CasinoGameSectionCache>?,
        extras: Any?
    ): Result2.Success<List<SectionEntity>> {
        // The cast fails with an exception when extras is null or not LobbyExtras, so callers must
        // pass lobby extras.
        val lobbyExtras = extras as LobbyExtras
        return Result2.Success(
            remoteData
                ?.flatMap {
                    // flatMap lets one cached section expand into any number of entities, and a
                    // null array skips everything and yields an empty success list.
                    it.toSections(
                        lobbyExtras,
                        imageMapper,
                        visibilityUtil,
                        dateUtil,
                        splitGameSectionUtil
                    )
                }
                // only sections with something to show are kept
                ?.filter { it.hasContent }
                ?: listOf()
        )
    }

    /**
     * Errors are wrapped in Fail rather than rethrown.
     */
    override fun toError(error: Throwable) = Result2.Fail<List<SectionEntity>>(error)

    override fun toSuccess(
        remoteData: Array<CasinoGameSection>?,
        extras: Any?
    ): Result2.Success<List<SectionEntity>> {
        val lobbyExtras = extras as LobbyExtras
        return Result2.Success(
            remoteData
                ?.flatMap {
                    // Uses the same pipeline as the cached path, after converting the model
                    // section to its cache form.
                    toSectionCache(it).toSections(
                        lobbyExtras,
                        imageMapper,
                        visibilityUtil,
                        dateUtil,
                        splitGameSectionUtil
                    )
                }
                ?.filter { it.hasContent }
                ?: listOf()
        )
    }
}
