package sport.config

import com.google.gson.annotations.SerializedName

/**
 * Describes how markets are grouped together
 *
 * @property id The id of the market group in the configuration
 * @property templateId The template id of this market group
 * @property name The name of the market group
 * @property displayGroup The display group for this group of markets including its name, marketTypeIds, and other metadata
 * @property displayGroups The display groups of this group of markets
 */
data class MarketGrouping(
    @SerializedName("id")
    val id: String,
    @SerializedName("templateId")
    val templateId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("displayGroup")
    val displayGroup: DisplayGroup?,
    @SerializedName("displayGroups")
    val displayGroups: List<DisplayGroup>?
)
