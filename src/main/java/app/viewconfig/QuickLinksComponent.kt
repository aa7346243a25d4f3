package app.viewconfig

import com.evlevo.models.enums.DisplayMode
import com.evlevo.models.enums.ViewConfigComponentType
import com.google.gson.annotations.SerializedName
import quicklinks.QuickLink

data class QuickLinksComponent(
    @SerializedName("componentType")
    override val componentType: ViewConfigComponentType,
    @SerializedName("title")
    val title: String?,
    @SerializedName("quickLinks")
    val quickLinks: List<QuickLink>,
    @SerializedName("displayMode")
    val displayMode: DisplayMode? = null,
) : ViewConfigComponent()
