/*
 * Models one selection of a history bet, filled by Gson and copied to a parcel by hand so that it
 * can sit inline inside BetHistoryItem's parcel. Fields are written in constructor order and read
 * back in the same order, and price and odds are handed to their own writeToParcel and CREATOR.
 * Strings rely on Parcel's null support, while the legs list has an explicit presence flag so that
 * null and empty stay distinct. Legs are written with MyBetsLeg's writeToParcel but read through
 * kotlinx.parcelize's parcelableCreator, so those two must agree on the layout.
 */
package com.evlevo.models.api.mybets

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.evlevo.models.entities.mybets.MyBetsLeg
import com.google.gson.annotations.SerializedName

data class BetHistorySelection(
    /**
     * The sport name
     */
    @SerializedName("sportName")
    val sportName: String?,

    /**
     * The name of the betting competition
     */
    @SerializedName("competitionName")
    val competitionName: String?,

    /**
     * Date and time of betting event
     */
    @SerializedName("eventDate")
    val eventDate: String?,

    /**
     * Price of the selection
     */
    @SerializedName("price")
    val price: Price,

    /**
     * Bet odds
     */

    @SerializedName("odds")
    val odds: BetHistoryOdds,

    /**
     * Float based points
     */
    @SerializedName("points")
    val points: Float,

    /**
     * Description of the market
     */
    @SerializedName("marketDescription")
    val marketDescription: String,

    /**
     * A label describing the price
     */
    @SerializedName("selectionDescription")
    val selectionDescription: String,

    /**
     * Fixture Id
     */
    @SerializedName("fixtureId")
    val fixtureId: Int,

    /**
     * Market Id
     */
    @SerializedName("marketId")
    val marketId: String?,

    /**
     * Selection Id
     */
    @SerializedName("selectionId")
    val selectionId: String?,

    /**
     * Multi's info
     */
    @SerializedName("legs")
    val legs: List<MyBetsLeg>?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Every step here has a matching read in createFromParcel, and the two sequences must stay
     * aligned field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(sportName)
        writeString(competitionName)
        writeString(eventDate)
        price.writeToParcel(this, flags)
        odds.writeToParcel(this, flags)
        writeFloat(points)
        writeString(marketDescription)
        writeString(selectionDescription)
        writeInt(fixtureId)
        writeString(marketId)
        writeString(selectionId)
        // Presence flag, then size followed by each leg
        if (legs == null) {
            // A null list is written as a single 0, while an empty list is written as 1 and then a
            // size of 0, so reading it gives back an empty list rather than null.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(legs.size)
            legs.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetHistorySelection> {
            // marketDescription and selectionDescription are read with !!, so a null in either
            // slot throws.
            override fun createFromParcel(parcel: Parcel) = BetHistorySelection(
                sportName = parcel.readString(),
                competitionName = parcel.readString(),
                eventDate = parcel.readString(),
                price = Price.CREATOR.createFromParcel(parcel),
                odds = BetHistoryOdds.CREATOR.createFromParcel(parcel),
                points = parcel.readFloat(),
                marketDescription = parcel.readString()!!,
                selectionDescription = parcel.readString()!!,
                fixtureId = parcel.readInt(),
                marketId = parcel.readString(),
                selectionId = parcel.readString(),
                legs = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: two legs were written as 1, 2, leg, leg; the 1 has already been
                    // read, so this reads the 2 and then two legs.
                    val size = parcel.readInt()
                    ArrayList<MyBetsLeg>(size).apply {
                        repeat(size) { add(parcelableCreator<MyBetsLeg>().createFromParcel(parcel)) }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<BetHistorySelection>(size)
        }
    }
}
