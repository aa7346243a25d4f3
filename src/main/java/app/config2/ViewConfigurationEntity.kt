/*
 * Holds one screen's view configuration as parsed by Gson.
 */
package app.config2

import com.evlevo.models.enums.ViewConfigScreenType
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * config stays an untyped JsonObject tree. sportId is nullable, so a record need not be tied to
 * any sport.
 */
data class ViewConfigurationEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("screenType")
    val screenType: ViewConfigScreenType,
    @SerializedName("config")
    val config: JsonObject,
    @SerializedName("cacheTimeMillis")
    val cacheTimeMillis: Long,
    @SerializedName("sportId")
    val sportId: String?
)
