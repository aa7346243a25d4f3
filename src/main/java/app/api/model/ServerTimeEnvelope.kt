/*
 * Gson model for server time, with two nullable Long timestamps alongside the time zone and short
 * name.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ServerTimeEnvelope(@SerializedName("shortName") val shortName: String?, @SerializedName("timeStamp") val timeStamp: Long?, @SerializedName("timeZone") val timeZone: String?, @SerializedName("utcTimeStamp") val utcTimeStamp: Long?)
