/*
 * Side menu trees for logged-out and logged-in users, each an array of menu elements that may nest
 * children.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class SideMenuConfiguration (
    @SerializedName("sideMenuLoggedOutConfigs") val sideMenuLoggedOutConfigs: Array<MenuElement>,
    @SerializedName("sideMenuLoggedInConfigs") val sideMenuLoggedInConfigs: Array<MenuElement>
)
