/*
 * Mirrors rating settings as read from JSON. Every field is nullable, so keys missing from the
 * payload do not need values.
 */
package account.models

import com.google.gson.annotations.SerializedName

data class RemoteRatingConfigurationsEntity constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("laterButtonText") val laterButtonText: String? = null,
    @SerializedName("cancelButtonText") val cancelButtonText: String? = null,
    @SerializedName("acceptButtonText") val acceptButtonText: String? = null,
    @SerializedName("laterSequence") val laterSequence: List<Int>? = null,
    @SerializedName("dueDatePeriodInMinutes") val dueDatePeriodInMinutes: Long? = 0,
    @SerializedName("noThanksSequence") val noThanksSequence: List<Int>? = null,
    )
