package sport.config

import com.google.gson.annotations.SerializedName

/**
 * A configuration for an entity containing market data for sports events
 */
data class SportConfiguration(
    @SerializedName("tabs")
    val tabs: List<MarketTab>,
    @SerializedName("marketGroupings")
    val marketGroupings: List<MarketGrouping>,
    @SerializedName("ui")
    val ui: SportConfigurationUI?
)
