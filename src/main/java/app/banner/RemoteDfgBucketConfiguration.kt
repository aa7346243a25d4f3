/*
 * Gson model pairing a key, private to the class, with remote DFG bucket configurations.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class RemoteDfgBucketConfiguration(
    @SerializedName("configurations")
    var configurations: List<RemoteDFGBucket>,

    @SerializedName("key")
    private var key: String
)
