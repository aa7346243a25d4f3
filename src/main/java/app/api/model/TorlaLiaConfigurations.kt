/*
 * Gson model of torlaLia display settings: title, description, confirm and cancel texts each come
 * in a plain and a WithUser variant, alongside a memberId and two image fields. Every field is
 * nullable, so any absent key deserializes to null rather than failing.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TorlaLiaConfigurations(
    @SerializedName("memberId") val memberId: String?,
    @SerializedName("torlaLiaTitle") val torlaLiaTitle: String?,
    @SerializedName("torlaLiaTitleWithUser") val torlaLiaTitleWithUser: String?,
    @SerializedName("torlaLiaDesc") val torlaLiaDesc: String?,
    @SerializedName("torlaLiaDescWithUser") val torlaLiaDescWithUser: String?,
    @SerializedName("confirmButton") val confirmButton: String?,
    @SerializedName("confirmButtonWithUser") val confirmButtonWithUser: String?,
    @SerializedName("cancelButton") val cancelButton: String?,
    @SerializedName("cancelButtonWithUser") val cancelButtonWithUser: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("torlaLiaImage") val torlaLiaImage: String?
)
