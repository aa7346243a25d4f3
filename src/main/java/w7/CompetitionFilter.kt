package w7

import com.google.gson.annotations.SerializedName

/**
 * The competitionsQueryFilter variable: filterBy 1 lists a sport's competitions, 2 a region's.
 */
data class CompetitionFilter(
    @SerializedName("filterBy") val filterBy: Int? = null,
    @SerializedName("sportId") val sportId: String?,
    @SerializedName("regionId") val regionId: String?,
)
