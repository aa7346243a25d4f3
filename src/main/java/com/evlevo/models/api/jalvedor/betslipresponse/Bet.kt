/*
 * Describes one bet parsed by Gson and lets it travel in a Parcel. writeToParcel and the Parcel
 * constructor keep the same field order: the two enums go as their names, the selections as a
 * count followed by each element written with writeValue, then betId and the nullable tokenId.
 */
package com.evlevo.models.api.jalvedor.betslipresponse

import android.os.Parcel
import android.os.Parcelable
import com.evlevo.models.enums.BetType
import com.evlevo.models.enums.Origin
import com.google.gson.annotations.SerializedName
import app.betting.BetSelection
import java.io.Serializable

data class Bet(
    @SerializedName("betTypeId")
    val betTypeId: Int,
    @SerializedName("sportTypeId")
    val sportTypeId: Long,
    @SerializedName("betTypeGroup")
    val betTypeGroup: BetType,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("selections")
    val selections: List<BetSelection>,
    @SerializedName("betId")
    val betId: String,
    @SerializedName("tokenId")
    val tokenId:String?
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        BetType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        Origin.valueOf(parcel.readString()!!),
        mutableListOf<Any?>().apply {
            // The count written first decides how many values are read; for example a count of 2
            // reads exactly two selections before betId, and the list is then cast unchecked to
            // List<BetSelection>.
            repeat(parcel.readInt()){
                // readValue uses Bet's class loader to rebuild each selection.
                add(parcel.readValue(Bet::class.java.classLoader))
            }
        } as List<BetSelection>,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betTypeId)
        parcel.writeLong(sportTypeId)
        // Enum names are stored so valueOf can restore them; a name missing from BetType or Origin
        // makes the constructor throw.
        parcel.writeString(betTypeGroup.name)
        parcel.writeLong(amount)
        parcel.writeString(origin.name)
        parcel.writeInt(selections.size)
        selections.forEach {
            parcel.writeValue(it)
        }
        parcel.writeString(betId)
        parcel.writeString(tokenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bet> {
        override fun createFromParcel(parcel: Parcel): Bet {
            return Bet(parcel)
        }

        override fun newArray(size: Int): Array<Bet?> {
            return arrayOfNulls(size)
        }
    }
}
