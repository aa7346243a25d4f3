package com.evlevo.models.api.mybets

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.evlevo.models.entities.mybets.MyBetsLeg
import com.google.gson.annotations.SerializedName

/**
 * Parcel layout must stay in step with createFromParcel; price and odds are nested inline, so
 * their own layouts are part of this one.
 */
data class BetHistorySelection(
    /**
     * The sport name
     */
    @SerializedName("sportName")
    private val sportName: String?,

    /**
     * The name of the betting competition
     */
    @SerializedName("competitionName")
    private val competitionName: String?,

    /**
     * Date and time of betting event
     */
    @SerializedName("eventDate")
    private val eventDate: String?,

    /**
     * Price of the selection
     */
    @SerializedName("price")
    private val price: Price,

    /**
     * Bet odds
     */

    @SerializedName("odds")
    private val odds: BetHistoryOdds,

    /**
     * Float based points
     */
    @SerializedName("points")
    private val points: Float,

    /**
     * Description of the market
     */
    @SerializedName("marketDescription")
    private val marketDescription: String,

    /**
     * A label describing the price
     */
    @SerializedName("selectionDescription")
    private val selectionDescription: String,

    /**
     * Fixture Id
     */
    @SerializedName("fixtureId")
    private val fixtureId: Int,

    /**
     * Market Id
     */
    @SerializedName("marketId")
    private val marketId: String?,

    /**
     * Selection Id
     */
    @SerializedName("selectionId")
    private val selectionId: String?,

    /**
     * Multi's info
     */
    @SerializedName("legs")
    private val legs: List<MyBetsLeg>?
) : Parcelable {

    fun getCompetitionName() = competitionName

    fun getEventDate() = eventDate

    fun getFixtureId() = fixtureId

    fun getLegs() = legs

    override fun describeContents(): Int = 0

    fun getMarketDescription() = marketDescription

    fun getOdds() = odds

    fun getPoints() = points

    fun getSelectionDescription() = selectionDescription

    fun getSportName() = sportName

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(sportName)
        writeString(competitionName)
        writeString(eventDate)
        // Price and odds have no presence flag, so neither may be null when writing.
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
                    // This size is read only after a nonzero presence flag; when the flag is 0 no
                    // size was written.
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
