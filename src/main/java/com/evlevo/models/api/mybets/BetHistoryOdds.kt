/*
 * Holds one price in three forms, a nested Price, a decimal Float and a moneyline Int, which Gson
 * fills into private fields by their SerializedName keys. writeToParcel and createFromParcel use
 * the same fixed order with Price first, so both must change together.
 */
package com.evlevo.models.api.mybets

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BetHistoryOdds(
    /**
     * Fractional odds
     */
    @SerializedName("fractions")
    private val fractional: Price,

    /**
     * Decimal odds
     */
    @SerializedName("decimal")
    private val decimal: Float,

    /**
     * Odds in the moneyline odds representation
     */
    @SerializedName("moneyline")
    private val moneyline: Int

) : Parcelable {

    /**
     * Only decimal and moneyline have getters; fractional has no accessor outside this class.
     */
    fun getDecimal() = decimal

    fun getMoneyline() = moneyline

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        fractional.writeToParcel(this, flags)
        writeFloat(decimal)
        writeInt(moneyline)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetHistoryOdds> {
            override fun createFromParcel(parcel: Parcel) = BetHistoryOdds(
                fractional = Price.CREATOR.createFromParcel(parcel),
                decimal = parcel.readFloat(),
                moneyline = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<BetHistoryOdds>(size)
        }
    }
}
