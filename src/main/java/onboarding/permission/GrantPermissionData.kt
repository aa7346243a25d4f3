/*
 * Gson-mapped text, a background image URL and an array of icon items. Because images is an Array,
 * the generated equals and hashCode compare it by reference, not by content.
 */
package onboarding.permission

import com.google.gson.annotations.SerializedName

data class GrantPermissionData(
    @SerializedName("title")
    var title: String,
    @SerializedName("details")
    var details: String,
    @SerializedName("images")
    var images: Array<PermissionIconItem>,
    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String,
    @SerializedName("actionTitle")
    var actionTitle: String,
)
