package app.lobby.mapper

import com.velnedex.evlevo.casino.lobby.data.model.Category
import com.velnedex.evlevo.casino.lobby.data.model.cache.BackgroundCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CategoryCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.IconCache

/** Convert remote category transport into cache models used for persistence. */
fun Category.toCache(): CategoryCache =
    CategoryCache(
        categoryId = id,
        name = name,
        title = title,
        availability = availability,
        icons = icons?.map { IconCache(it.format, it.pattern) },
        url = url,
        background = background?.let { BackgroundCache(it.color) },
        slug = slug,
    )
