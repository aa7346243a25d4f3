/*
 * Holds one pair of odds strings, read by Gson from the moneyline and decimal JSON fields, and
 * writes them to a Parcel as two strings in that order, which the Parcel constructor reads back in
 * the same order; it is also Serializable.
 */
package com.evlevo.models.api.jalvedor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultOdds(
    @SerializedName("moneyline")
    val american:String,
    @SerializedName("decimal")
    val decimal:String
):Parcelable, Serializable {
    /**
     * A null string in the parcel throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(american)
        parcel.writeString(decimal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultOdds> {
        override fun createFromParcel(parcel: Parcel): ResultOdds {
            return ResultOdds(parcel)
        }

        override fun newArray(size: Int): Array<ResultOdds?> {
            return arrayOfNulls(size)
        }
    }
}
