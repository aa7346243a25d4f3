package app.carousel

import com.velnedex.evlevo.casino.lobby.domain.entity.OfferPromotionType

/**
 * @property url - offer url
 * @property height - calculated height of the view
 * @property span - amount of columns item steel span
 * @property type - view type (see [OfferPromotionType])
 * @property imageUrl - image url
 * @property title - offer title
 */
data class OfferPromotionViewEntity(
    val url: String,
    val height: Float,
    val span: Int,
    val type: OfferPromotionType,
    val imageUrl: String,
    val title: String
)
