package app.config

import com.google.gson.annotations.SerializedName

/**
 * Representation of a LittleMan sub-section
 * Has the fields of [ExpandableMenuElement], minus the defaultExpanded and children parameters
 */
data class ExpandableMenuElementChild(
    @SerializedName("title") val title: String,
    @SerializedName("relativeUrl") val relativeUrl: String,
    @SerializedName("showCloseButton") val showCloseButton: Boolean?
)
