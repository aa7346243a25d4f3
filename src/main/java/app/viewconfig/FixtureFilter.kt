package app.viewconfig

import com.evlevo.models.enums.EventStatus
import com.google.gson.annotations.SerializedName

/**
 * The fixtureFilter variable of the FixturesV2 query. An id may be a placeholder ("{sportId}",
 * "{regionId}", "{competitionId}") that the screen replaces with its own id.
 */
data class FixtureFilter(
    @SerializedName("sportId") val sportId: String? = null,
    @SerializedName("regionId") val regionId: String? = null,
    @SerializedName("competitionId") val competitionId: String? = null,
    @SerializedName("statuses") val statuses: List<EventStatus>? = null,
)
