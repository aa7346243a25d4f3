/*
 * Gson model for the top-level tracking config: switches, minimum system version, tracker lists
 * and the nested income access block. Every field is nullable and stays null when its key is
 * missing, so callers must choose their own defaults.
 */
package trackingconfig

import com.google.gson.annotations.SerializedName

data class ResponseTrackingConfigRemote(

    @SerializedName("initialisationTrackers")
    val initialisationTrackers: List<String>? = null,

    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,

    @SerializedName("minSystemVersion")
    val minSystemVersion: String? = null,

    @SerializedName("suspendTrackingQueue")
    val suspendTrackingQueue: Boolean? = null,

    @SerializedName("trackerCategories")
    val trackerCategories: List<String>? = null,

    @SerializedName("incomeAccess")
    val incomeAccess: ResponseIncomeAccessRemote? = null
) {
    override fun toString(): String {
        // Nested objects and lists are printed through their own toString, so the whole config
        // fits on one line.
        return "ResponseTrackingConfigRemote(initialisationTrackers=$initialisationTrackers, " +
            "isEnabled=$isEnabled, " +
            "minSystemVersion=$minSystemVersion, " +
            "suspendTrackingQueue=$suspendTrackingQueue, " +
            "trackerCategories=$trackerCategories, " +
            "incomeAccess=$incomeAccess)"
    }
}
