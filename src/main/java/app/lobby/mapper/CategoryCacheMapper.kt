/*
 * Maps a cached category to its carousel entity, replacing each missing text field with an empty
 * string.
 */
package app.lobby.mapper

import app.carousel.BackgroundEntity
import app.carousel.CategoryEntity
import app.carousel.IconEntity
import app.casino.image.ImageUrlBuilder
import com.velnedex.evlevo.casino.lobby.data.model.cache.CategoryCache

/** Convert cache category models into UI entities consumed by the carousel. */
fun CategoryCache.toUiModel(imageMapper: ImageUrlBuilder): CategoryEntity {
    // Each icon URL is the base URL plus the pattern with "s%s" replaced by "3", e.g.
    // "img/s%s.png" becomes baseUrl + "img/3.png"; null icons give an empty list.
    val iconEntities = icons?.map {
        IconEntity(
            (
                imageMapper.baseUrl +
                it.pattern.orEmpty().replace("s%s", "3")
            )
        )
    }.orEmpty()
    // A missing background defaults to "white".
    val backgroundEntity = background?.let {
        BackgroundEntity(it.color)
    } ?: BackgroundEntity("white")
    return CategoryEntity(
        categoryId = categoryId.orEmpty(),
        name = name.orEmpty(),
        title = title.orEmpty(),
        icons = iconEntities,
        url = url.orEmpty(),
        background = backgroundEntity,
        slug = slug.orEmpty(),
    )
}
