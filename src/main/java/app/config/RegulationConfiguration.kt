/*
 * Regulation settings holding just the reminder block read from the "reminder" key.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class RegulationConfiguration(
    @SerializedName("reminder") val reminder: Reminder
)
