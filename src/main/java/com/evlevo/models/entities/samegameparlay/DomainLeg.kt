/*
 * One leg with id, description, selection and status, which Gson fills from JSON keys that are
 * capitalised except for id, and which is passed between components as a Parcelable.
 */
package com.evlevo.models.entities.samegameparlay

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the creator, so the lint check asking for one is silenced.
 */
@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class DomainLeg(
    @SerializedName("id")
    val id: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Selection")
    val selection: String?,
    @SerializedName("Status")
    val status: BetSelectionStatus?
) : Parcelable
