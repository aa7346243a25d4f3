package sport.config

import com.google.gson.annotations.SerializedName

/**
 * Describes a market tab
 *
 * @property tabType The type of tab
 * @property name The name of the market tab
 * @property marketGroupIds List of references to market group ids (these correspond to the id field of the MarketGrouping class)
 */
data class MarketTab(
    @SerializedName("tabType")
    val tabType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("marketGroupIds")
    val marketGroupIds: List<String>
)
