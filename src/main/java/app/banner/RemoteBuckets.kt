/*
 * Gson model pairing a key with its remote bucket configurations.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class RemoteBuckets(
    @SerializedName("configurations")
    var configurations: List<RemoteBucket>,

    @SerializedName("key")
    var key: String
)
