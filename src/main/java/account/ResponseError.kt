/*
 * Error payload mapped from JSON keys: a list of error strings, optional details, payment method,
 * type and code, plus a required description, event and closure end date.
 */
package account

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName(value = "details") var details: List<ResponseErrorDetails>? = null,
    @SerializedName(value = "error") var error: List<String>,
    @SerializedName(value = "fallbackPaymentMethod") var fallbackPaymentMethod: String? = null,
    @SerializedName(value = "type") var type: String? = null,
    @SerializedName(value = "code") var code: String? = null,
    @SerializedName(value = "description") var description: String,
    @SerializedName(value = "event") var event: String,
    @SerializedName(value = "memberClosureEndDate") var memberClosureEndDate: String
)
