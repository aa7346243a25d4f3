/*
 * Bundles the buckets, image parameters and lobby content that reach the mappers together as one
 * value.
 */
package app.banner

import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import dfg.model.DfgConfiguration
import offers.OffersEntity
import promotions2.PromotionEntity

/**
 * Only imageBuckets and bucket must be given; the other buckets default to the all-zero Bucket(),
 * lists to empty and userBucket to null.
 */
data class ExtraWrapper(
    val imageBuckets: List<ImageParams>,
    val bucket: Bucket,
    val largeBannerBucket: Bucket = Bucket(),
    val videoBuckets: List<Bucket> = emptyList(),
    val dfgBucket: Bucket = Bucket(),
    val slideBannerBucket: Bucket = Bucket(),
    val dfgConfiguration: List<DfgConfiguration> = emptyList(),
    val suggestedGames: List<CasinoGameCache> = emptyList(),
    val promotions: List<PromotionEntity> = emptyList(),
    val offers: List<OffersEntity> = emptyList(),
    val userBucket: String? = null
)

/** The buckets and extra lobby data the mappers are given. */
typealias LobbyExtras = ExtraWrapper
