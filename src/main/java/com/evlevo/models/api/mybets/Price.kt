/*
 * Holds a price as a numerator and denominator pair that Gson maps from JSON fields of the same
 * names. For Android parcels, writeToParcel writes the two ints and PriceCreator reads them back
 * in the same order.
 */
package com.evlevo.models.api.mybets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("numerator")
    val numerator: Int,

    @SerializedName("denominator")
    val denominator: Int

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numerator)
        dest.writeInt(denominator)
    }

    class PriceCreator : Parcelable.Creator<Price> {
        override fun createFromParcel(source: Parcel): Price {
            return Price(
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = PriceCreator()
    }
}
