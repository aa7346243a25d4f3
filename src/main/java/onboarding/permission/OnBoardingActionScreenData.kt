/*
 * Gson-mapped text and image URLs. Only topImageUrl is declared nullable, yet Gson can still leave
 * the other String fields null when the JSON omits them.
 */
package onboarding.permission

import com.google.gson.annotations.SerializedName

data class OnBoardingActionScreenData (
    @SerializedName("title")
    var title: String,
    @SerializedName("details")
    var details: String,
    @SerializedName("locationIconUrl")
    var locationIconUrl: String,
    @SerializedName("topImageUrl")
    var topImageUrl: String?,
    @SerializedName("actionTitle")
    var actionTitle: String
)
