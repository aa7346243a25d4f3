package app.config

import com.google.gson.annotations.SerializedName

/**
 * Representation of a LittleMan expandable menu element
 *
 * @param defaultExpanded Is the section expanded by default
 * @param relativeUrl The relative URL of the section
 * @param title The title of the section
 * @param showCloseButton Should the close button be displayed on the content page
 * @param children List of sub-elements, which are displayed when the element is expanded
 */
data class ExpandableMenuElement(
    @SerializedName("defaultExpanded") val defaultExpanded: Boolean?,
    @SerializedName("relativeUrl") val relativeUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("showCloseButton") val showCloseButton: Boolean?,
    @SerializedName("children") val children: List<ExpandableMenuElementChild>?
)
