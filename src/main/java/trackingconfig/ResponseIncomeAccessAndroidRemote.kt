/*
 * Gson model for the Android block of the income access config. Each field stays null when its key
 * is missing, and toString prints both fields.
 */
package trackingconfig

import com.google.gson.annotations.SerializedName

data class ResponseIncomeAccessAndroidRemote(

    @SerializedName("appID")
    val appID: Int? = null,

    @SerializedName("endUserKey")
    val endUserKey: String? = null
) {
    override fun toString(): String {
        return "ResponseIncomeAccessAndroidRemote(appID=$appID, endUserKey=$endUserKey)"
    }
}
