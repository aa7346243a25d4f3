/*
 * Describes one entry of StateList.states with a key, a name and a StaticAssets block, plus
 * androidMinAppVersion and supportedVerticals, both null when absent.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class StateInfo(
    @SerializedName("key")
    var key: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("androidMinAppVersion")
    var androidMinAppVersion: String? = null,
    @SerializedName("staticAssets")
    var staticAssets: StaticAssets,
    @SerializedName("supportedVerticals")
    var supportedVerticals: List<String>? = null
)
