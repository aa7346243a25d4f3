/*
 * Configures the LittleMan menu with an optional header and banner link, plus separate expandable
 * element lists for logged-out and logged-in users.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class LittleManMenuConfiguration(
    @SerializedName("littleManHeader") val littleManHeader: String?,
    @SerializedName("bannerNavigationLink") val bannerNavigationLink: String?,
    @SerializedName("littleManMenuLoggedOutItems")
    val littleManMenuLoggedOutItems: List<ExpandableMenuElement>,
    @SerializedName("littleManMenuLoggedInItems")
    val littleManMenuLoggedInItems: List<ExpandableMenuElement>
)
