package app.viewconfig

import com.evlevo.models.enums.ViewConfigComponentType
import com.google.gson.annotations.SerializedName

/**
 * A component this app version does not know; only its type is kept.
 */
data class DefaultViewConfigComponent(
    @SerializedName("componentType")
    override val componentType: ViewConfigComponentType,
) : ViewConfigComponent()
