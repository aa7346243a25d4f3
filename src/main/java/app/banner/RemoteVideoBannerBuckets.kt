/*
 * Gson-mapped payload holding video bucket configurations and a tile type string.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class RemoteVideoBannerBuckets(
    @SerializedName("configurations")
    val configurations: List<RemoteVideoBucket>,

    @SerializedName("tileType")
    val tileType: String,
)
