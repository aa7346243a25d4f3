/*
 * Reminder settings, carrying the server time path read from "servertimePath".
 */
package app.config

import com.google.gson.annotations.SerializedName

data class Reminder(
    @SerializedName("servertimePath") val servertimePath: String
)
