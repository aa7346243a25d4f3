/*
 * Models one bet selection that Gson can map from JSON, Android can parcel, and Java serialization
 * can handle. Two display labels are built once at construction from the event or market text and
 * the optional raw date. writeToParcel and CREATOR.createFromParcel share a strict field order. A
 * nullable object or float is preceded by a 0/1 flag, nullable strings rely on writeString
 * accepting null, and the leg list is written as a count followed by the entries.
 */
package com.evlevo.models.entities

import kotlinx.parcelize.parcelableCreator
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.MarketType
import com.evlevo.models.enums.OddsState
import com.google.gson.annotations.SerializedName
import dates.EventDateFormatter
import java.io.Serializable
import java.util.Date

data class OddSelection(
    @SerializedName(value = "eventId")
    val eventId: Long,

    @SerializedName(value = "selectedMarketType")
    val selectedMarketType: MarketType,

    @SerializedName(value = "startDateTime")
    val startDateTime: String,

    @SerializedName(value = "rawDate")
    val rawDate: Date?,

    @SerializedName(value = "uid")
    val uid: Int = NO_UID,

    @SerializedName(value = "teamName")
    val teamName: String,

    @SerializedName(value = "eventName")
    val eventName: String,

    @SerializedName(value = "odds")
    val odds: Odds,

    @SerializedName(value = "selectionId")
    val selectionId: String,

    @SerializedName(value = "classifier")
    val classifier: String,

    @SerializedName(value = "snapId")
    val snapId: Long,

    @SerializedName(value = "marketId")
    val marketId: String,

    @SerializedName(value = "marketInfo")
    val marketInfo: String?,

    @SerializedName(value = "oddsState")
    var oddsState: OddsState = OddsState.NO_CHANGE,

    @SerializedName(value = "freeBetToken")
    var freeBetToken: FreeBetToken? = null,

    @SerializedName(value = "marketTypeDescription")
    val marketTypeDescription: String? = null,

    @SerializedName(value = "points")
    val points: Float?,

    @SerializedName(value = "fullMarketDescription")
    val fullMarketDescription: String,

    @SerializedName(value = "dateAdded")
    val dateAdded: Date,

    @SerializedName(value = "sgpSelectionLegs")
    val legs: List<DomainLeg> = emptyList(),
) : Parcelable, Serializable {

    // Computed once at construction, so later changes to other fields don't update it. When
    // rawDate is null, the label uses startDateTime unchanged: eventName "A v B" with no rawDate
    // gives "A v B | " followed by startDateTime.
    val eventLabel =
        eventName + " | " + (rawDate?.run { EventDateFormatter.format(this, "MM/dd HH:mm") }
            ?: startDateTime)
    // Follows the same fallback as eventLabel but uses fullMarketDescription and a time-only
    // pattern.
    val marketLabel =
        fullMarketDescription + " | " + (rawDate?.run { EventDateFormatter.format(this, "h:mm a") }
            ?: startDateTime)

    // Turns the enum's string resource id into text, so the caller must pass Resources from a live
    // context.
    fun formatMarketType(resources: Resources): String {
        return resources.getString(selectedMarketType.formattedNameRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order here must match the read order in createFromParcel field for field, or every
    // later read takes the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        // Enums travel by constant name and come back through valueOf, which throws if the name is
        // not a constant of that enum.
        parcel.writeString(selectedMarketType.name)
        parcel.writeString(startDateTime)
        parcel.writeSerializable(rawDate)
        parcel.writeInt(uid)
        parcel.writeString(teamName)
        parcel.writeString(eventName)
        // Odds is written inline with no null marker and read back directly through Odds.CREATOR.
        odds.writeToParcel(parcel, flags)
        parcel.writeString(selectionId)
        parcel.writeString(classifier)
        parcel.writeLong(snapId)
        parcel.writeString(marketId)
        parcel.writeString(marketInfo)
        parcel.writeString(oddsState.name)
        // The flag lets the reader decide whether token data follows. A 0 means nothing more is
        // written for this field.
        if (freeBetToken == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            freeBetToken?.writeToParcel(parcel, flags)
        }
        parcel.writeString(marketTypeDescription)
        // If points is 1.5, this writes 1 and then 1.5f. If points is null, it writes only 0.
        if (points == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(points)
        }
        parcel.writeString(fullMarketDescription)
        parcel.writeSerializable(dateAdded)
        // Legs are written as a count followed by each leg without a null marker
        parcel.writeInt(legs.size)
        legs.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OddSelection> {
        override fun createFromParcel(parcel: Parcel): OddSelection {
            val eventId = parcel.readLong()
            // The !! throws if the parcel held a null string. These fields are non-nullable, so
            // they are never written as null.
            val selectedMarketType = MarketType.valueOf(parcel.readString()!!)
            val startDateTime = parcel.readString()!!
            // writeSerializable(null) is accepted, so the cast is to a nullable Date.
            val rawDate = parcel.readSerializable() as Date?
            val uid = parcel.readInt()
            val teamName = parcel.readString()!!
            val eventName = parcel.readString()!!
            val odds = Odds.CREATOR.createFromParcel(parcel)
            val selectionId = parcel.readString()!!
            val classifier = parcel.readString()!!
            val snapId = parcel.readLong()
            val marketId = parcel.readString()!!
            val marketInfo = parcel.readString()
            val oddsState = OddsState.valueOf(parcel.readString()!!)
            val freeBetToken = if (parcel.readInt() == 0) null else FreeBetToken.CREATOR.createFromParcel(parcel)
            val marketTypeDescription = parcel.readString()
            val points = if (parcel.readInt() == 0) null else parcel.readFloat()
            val fullMarketDescription = parcel.readString()!!
            val dateAdded = parcel.readSerializable() as Date
            // The count presizes the list and limits the loop. Each leg is read through the
            // CREATOR found for DomainLeg, which must consume exactly what DomainLeg.writeToParcel
            // wrote.
            val legCount = parcel.readInt()
            val legs = ArrayList<DomainLeg>(legCount)
            repeat(legCount) { legs.add(parcelableCreator<DomainLeg>().createFromParcel(parcel)) }
            return OddSelection(
                eventId = eventId,
                selectedMarketType = selectedMarketType,
                startDateTime = startDateTime,
                rawDate = rawDate,
                uid = uid,
                teamName = teamName,
                eventName = eventName,
                odds = odds,
                selectionId = selectionId,
                classifier = classifier,
                snapId = snapId,
                marketId = marketId,
                marketInfo = marketInfo,
                oddsState = oddsState,
                freeBetToken = freeBetToken,
                marketTypeDescription = marketTypeDescription,
                points = points,
                fullMarketDescription = fullMarketDescription,
                dateAdded = dateAdded,
                legs = legs
            )
        }

        override fun newArray(size: Int): Array<OddSelection?> {
            return arrayOfNulls(size)
        }

        /**
         * Default uid when none is supplied.
         */
        const val NO_UID = 0
    }

}
