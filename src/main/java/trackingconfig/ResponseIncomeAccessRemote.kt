/*
 * Gson model for the income access block of the tracking config. Every field is nullable and stays
 * null when absent, and the Android sub-block maps from the capitalised "Android" key into
 * ResponseIncomeAccessAndroidRemote.
 */
package trackingconfig

import com.google.gson.annotations.SerializedName

data class ResponseIncomeAccessRemote(

    @SerializedName("applicationName")
    val applicationName: String? = null,

    @SerializedName("applicationNameUsesBundleId")
    val applicationNameUsesBundleId: Boolean? = null,

    @SerializedName("baseURL")
    val baseURL: String? = null,

    @SerializedName("clientDB")
    val clientDB: String? = null,

    @SerializedName("merchantID")
    val merchantID: Int? = null,

    @SerializedName("Android")
    val android: ResponseIncomeAccessAndroidRemote? = null
) {
    override fun toString(): String {
        // The android part is printed through the nested class's own toString.
        return "ResponseIncomeAccessRemote(applicationName=$applicationName, " +
            "applicationNameUsesBundleId=$applicationNameUsesBundleId, " +
            "baseURL=$baseURL, " +
            "clientDB=$clientDB, " +
            "merchantID=$merchantID, " +
            "android=$android)"
    }
}
