package sport.config

import com.google.gson.annotations.SerializedName

/**
 * A named group of market types together with its display metadata
 *
 * @property name The name of the display group
 * @property marketTypeIds List of market type IDs included in this group
 * @property metadata Metadata for the display group, including specifiers
 */
data class DisplayGroup(
    @SerializedName("name")
    val name: String,
    @SerializedName("marketTypeIds")
    val marketTypeIds: List<String>,
    @SerializedName("metadata")
    val metadata: Metadata
)
