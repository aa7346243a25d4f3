package app.config

import com.google.gson.annotations.SerializedName

/**
 * Representation of a menu element
 *
 * @param title The title of the element
 * @param relativeUrl The relative URL of the element
 * @param children Array of sub-elements (if present)
 */
data class MenuElement (
    @SerializedName("title") val title: String,
    @SerializedName("relativeUrl") val relativeUrl: String,
    @SerializedName("children") val children: Array<MenuElement>?
)
