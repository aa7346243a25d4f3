/*
 * Holds the optional popup texts for an outside-boundary notice, a spend-limit notice with and
 * without allowance, and a new-limit confirmation. Gson reads each text from the key of the same
 * name. Every field is nullable, so any of these texts may be absent.
 */
package com.velnedex.evlevo.core.managers.configuration.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class XmppMessagesConfiguration(
    @SerializedName("outsideBoundaryPopupBody")
    val outsideBoundaryPopupBody: String?,
    @SerializedName("spendLimitPopupTitle")
    val spendLimitPopupTitle: String?,
    @SerializedName("spendLimitPopupBody")
    val spendLimitPopupBody: String?,
    @SerializedName("spendLimitPopupBodyWithAllowance")
    val spendLimitPopupBodyWithAllowance: String?,
    @SerializedName("confirmNewLimitPopupTitle")
    val confirmNewLimitPopupTitle: String?,
    @SerializedName("confirmNewLimitPopupBody")
    val confirmNewLimitPopupBody: String?
): Serializable
