/*
 * A view config component holding a list of sport tabs, read by Gson from componentType and tabs.
 */
package app.viewconfig

import com.evlevo.models.enums.ViewConfigComponentType
import com.google.gson.annotations.SerializedName

data class TabsComponent(
    @SerializedName("componentType")
    override val componentType: ViewConfigComponentType,
    @SerializedName("tabs")
    val tabs: List<SportTab>
) : ViewConfigComponent()
