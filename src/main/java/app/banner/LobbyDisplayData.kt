/*
 * Gson model of the lobby display payload: image parameters and three bucket lists, of which
 * bannerBuckets is private to the class.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class LobbyDisplayData(
    @SerializedName("imageBuckets")
    var imageBuckets: List<ImageParams>,

    @SerializedName("buckets")
    var buckets: List<Bucket>,

    @SerializedName("bannerBuckets")
    private var bannerBuckets: List<Bucket>,

    @SerializedName("largeBannerBuckets")
    var largeBannerBuckets: List<Bucket>
)
