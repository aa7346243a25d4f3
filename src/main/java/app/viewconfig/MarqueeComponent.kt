package app.viewconfig

import com.evlevo.models.api.config.ConfigurationPromoBanner
import com.evlevo.models.enums.ViewConfigComponentType
import com.google.gson.annotations.SerializedName

data class MarqueeComponent(
    @SerializedName("componentType")
    override val componentType: ViewConfigComponentType,
    @SerializedName("promotions")
    val promotions: List<ConfigurationPromoBanner>,
) : ViewConfigComponent()
