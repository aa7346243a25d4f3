package fixturequery

import com.google.gson.annotations.SerializedName

/**
 * The markets filter of the FixturesV2 query: which market types and market groups to return with
 * each fixture; empty lists return none.
 */
data class FixtureLists(
    @SerializedName("marketTypeIds") val marketTypeIds: List<String>,
    @SerializedName("groupIds") val groupIds: List<String>,
)
