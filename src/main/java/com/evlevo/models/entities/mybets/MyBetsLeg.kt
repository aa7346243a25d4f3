/*
 * One bet leg that Gson fills from lowercase JSON keys and that is passed between Android
 * components as a Parcelable; every field may be null.
 */
package com.evlevo.models.entities.mybets

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MyBetsLeg(
    @SerializedName("description")
    val description: String?,
    @SerializedName("selection")
    val selection: String?,
    @SerializedName("result")
    val result: String?
) : Parcelable
