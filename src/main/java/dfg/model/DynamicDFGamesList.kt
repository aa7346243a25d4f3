package dfg.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the dynamic DF games list response
 */
data class DynamicDFGamesList(
    @SerializedName("data") val data: List<DFGame>
)
