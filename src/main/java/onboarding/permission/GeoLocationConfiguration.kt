/*
 * Gson-mapped bundle of three payloads keyed by JSON name: canRequestPermissions and
 * needsSettingsAccess share one shape, and grantPermission uses GrantPermissionData.
 */
package onboarding.permission

import com.google.gson.annotations.SerializedName

data class GeoLocationConfiguration(
    @SerializedName("canRequestPermissions")
    var canRequestPermissions: OnBoardingActionScreenData,
    @SerializedName("grantPermission")
    var grantPermission: GrantPermissionData,
    @SerializedName("needsSettingsAccess")
    var needsSettingsAccess: OnBoardingActionScreenData
)
