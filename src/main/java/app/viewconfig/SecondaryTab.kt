package app.viewconfig

import com.google.gson.annotations.SerializedName

/**
 * A filter under a primary tab (a sport, or events, regions or leagues of a page). Its type says
 * what it lists ("fixtures", "competitions", "regions") and its query vars how.
 */
data class SecondaryTab(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("queryVars") val queryVars: FixtureQueryVars,
    @SerializedName("link") val link: Link? = null,
) {
    data class Link(@SerializedName("details") val details: Details)

    data class Details(@SerializedName("iconId") val iconId: String?)
}
