/*
 * Turns category arrays from the network or the cache into carousel entities, keeping only
 * categories whose availability contains "native-*". toSuccess converts remote categories to cache
 * models and then to entities, while createFetcher maps cached ones directly. Both give an empty
 * list for null data.
 */
package app.lobby.mapper

import app.carousel.CategoryEntity
import app.carousel.Result
import app.casino.image.CacheReader
import app.casino.image.ImageUrlBuilder
import com.velnedex.evlevo.casino.lobby.data.model.Category
import com.velnedex.evlevo.casino.lobby.data.model.cache.CategoryCache

class CategoryListMapper(
    private val imageMapper: ImageUrlBuilder
) : CacheReader<Array<Category>, Array<CategoryCache>, List<CategoryEntity>>() {

    /**
     * Failures are wrapped unchanged in Result.Fail.
     */
    override fun toError(error: Throwable): Result.Fail<List<CategoryEntity>> = Result.Fail(error = error)

    override fun toSuccess(
        data: Array<Category>?,
        metadata: Any?
    ): Result.Success<List<CategoryEntity>> {
        val categories = data

        // Only categories whose availability lists "native-*" are shown.
        return Result.Success(
            entity = categories?.filter { it.availability?.contains("native-*") == true }
                ?.map { it.toCache() }
                ?.map { it.toUiModel(imageMapper) }
                .orEmpty()
        )
    }

    override fun createFetcher(
        data: Array<CategoryCache>?,
        metadata: Any?
    ): Result.Success<List<CategoryEntity>> {
        val categoryCaches = data
        return Result.Success(
            entity = categoryCaches?.filter { it.availability?.contains("native-*") == true }
                ?.map { it.toUiModel(imageMapper) }
                .orEmpty()
        )
    }
}
