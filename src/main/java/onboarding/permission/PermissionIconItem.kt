/*
 * Gson-mapped pair of an icon string and its title, held in GrantPermissionData.images.
 */
package onboarding.permission

import com.google.gson.annotations.SerializedName

data class PermissionIconItem(
    @SerializedName("icon")
    var icon: String,
    @SerializedName("title")
    var title: String
)
