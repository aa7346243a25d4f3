/*
 * Holds one bet from the bet history, filled by Gson through the SerializedName keys and copied to
 * and from an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order, so the two must change together. The flag
 * and the nullable numbers carry a 0/1 presence marker through the writeNullable/readNullable
 * pair, while strings use Parcel's own null handling. The odds and each selection are written
 * inline in the same parcel by their own writeToParcel and read by their own CREATOR.
 */
package com.evlevo.models.api.mybets

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BetHistoryItem(
    /**
     * The bet id
     */
    @SerializedName("betId")
    val betId: String,

    /**
     * The bet amount
     */
    @SerializedName("betAmount")
    val betAmount: Long,

    /**
     * Flag to determine if this bet is free or staked by the user
     */
    @SerializedName("freeBet")
    val freeBet: Boolean?,

    /**
     * Maximum possible payout if the bet is successful
     */
    @SerializedName("potentialPayoutAmount")
    val potentialPayoutAmount: Long?,

    /**
     * Actual payout of the bet
     */
    @SerializedName("payoutAmount")
    val payoutAmount: Long?,

    /**
     * Group of the bet
     */
    @SerializedName("betGroup")
    val betGroup: String,

    /**
     * Description of the bet
     */
    @SerializedName("betDescription")
    val betDescription: String?,

    /**
     * Result of the bet
     */
    @SerializedName("result")
    val result: String?,

    /**
     * Date and time the bet was processed
     */
    @SerializedName("processedDate")
    val processedDate: String?,

    /**
     * Bet origin
     */
    @SerializedName("origin")
    val origin: String,

    /**
     * Bet odds
     */
    @SerializedName("odds")
    val odds: BetHistoryOdds,

    /**
     * Date and time when the bet was created
     */
    @SerializedName("betCreationTime")
    val betCreationTime: String,

    /**
     * Selection info
     */
    @SerializedName("selections")
    val selections: List<BetHistorySelection>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so any reordering here must be mirrored in createFromParcel,
     * or every later value is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(betId)
        writeLong(betAmount)
        // Example: true is written as the ints 1, 1, false as 1, 0, and null as a single 0.
        writeNullable(freeBet) { freeBet ->
            writeInt(if (freeBet) 1 else 0)
        }
        writeNullable(potentialPayoutAmount) { potentialPayoutAmount ->
            writeLong(potentialPayoutAmount)
        }
        writeNullable(payoutAmount) { payoutAmount ->
            writeLong(payoutAmount)
        }
        writeString(betGroup)
        writeString(betDescription)
        writeString(result)
        writeString(processedDate)
        writeString(origin)
        // Odds are written with no presence marker, which matches the non-null odds property.
        odds.writeToParcel(this, flags)
        writeString(betCreationTime)

        // Size followed by each selection, without per-item markers
        writeInt(selections.size)
        selections.forEach { it.writeToParcel(this, flags) }
    }

    /**
     * Writes 1 and then lets block write the value, or only 0 when value is null; readNullable
     * below reads exactly this layout.
     */
    private fun <T : Any> Parcel.writeNullable(value: T?, block: Parcel.(T) -> Unit) {
        value?.let {
            writeInt(1)
            block(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetHistoryItem> {
            // betId, betGroup, origin and betCreationTime are read with !!, so a null in any of
            // those slots throws instead of building the item.
            override fun createFromParcel(parcel: Parcel) = BetHistoryItem(
                betId = parcel.readString()!!,
                betAmount = parcel.readLong(),
                freeBet = parcel.readNullable { readInt() != 0 },
                potentialPayoutAmount = parcel.readNullable { readLong() },
                payoutAmount = parcel.readNullable { readLong() },
                betGroup = parcel.readString()!!,
                betDescription = parcel.readString(),
                result = parcel.readString(),
                processedDate = parcel.readString(),
                origin = parcel.readString()!!,
                odds = BetHistoryOdds.CREATOR.createFromParcel(parcel),
                betCreationTime = parcel.readString()!!,
                selections = parcel.readInt().let { size ->
                    ArrayList<BetHistorySelection>(size).apply {
                        // Reads exactly size selections; a size of 0 gives an empty list, never
                        // null.
                        repeat(size) { add(BetHistorySelection.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

            // A marker of 0 returns null without reading anything more; any other value runs block
            // to read the value.
            private fun <T> Parcel.readNullable(block: Parcel.() -> T) = if (readInt() == 0) {
                null
            } else {
                block()
            }

            override fun newArray(size: Int) = arrayOfNulls<BetHistoryItem?>(size)
        }
    }
}
