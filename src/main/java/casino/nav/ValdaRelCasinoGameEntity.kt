/*
 * Describes one casino game where only title and isVisible are required and every other field
 * defaults to null, so it can be built from partial data.
 */
package casino.nav

import com.velnedex.evlevo.casino.lobby.data.model.cache.WebComponentDataCache

data class ValdaRelCasinoGameEntity(
    val title: String,
    val sectionId: String? = null,
    val name: String? = null,
    val demoUrl: String? = null,
    val realUrl: String? = null,
    val representativeColor: Int? = null,
    val fullImageUrl: String? = null,
    val isVisible: Boolean,
    val webComponentData: WebComponentDataCache? = null,
    val valdaRelImageUrl: String? = null
)
