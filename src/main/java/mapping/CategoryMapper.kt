/*
 * Converts a remote bucket configuration into display buckets, one per configuration entry,
 * keeping its breakpoint, icon size and icon positions.
 */
package mapping

import app.banner.DfgIcon
import app.banner.DisplayBucket
import app.banner.RemoteDfgBucketConfiguration

fun RemoteDfgBucketConfiguration.mapCategories(): ArrayList<DisplayBucket> {
    // Order is kept, and each position becomes a DfgIcon built from its top and then its left
    // value.
    return this.configurations.map { config ->
        DisplayBucket(
            breakpoint = config.breakpoint,
            dfgIconSize = config.iconSize,
            dfgPositions = config.positions.map { position ->
                DfgIcon(position.top,
                    position.left
                )
            }
        )
    }.let { arrayListOf(*it.toTypedArray()) }
}
