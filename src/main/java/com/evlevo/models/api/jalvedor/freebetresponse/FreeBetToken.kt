/*
 * Holds one free-bet token that Gson builds from JSON, binding each property to the key in its
 * @SerializedName, and lets it travel between Android components as a Parcelable or through Java
 * serialization. writeToParcel writes the four strings, then the int, then the two optional nested
 * objects. FreeBetTokenCreator reads them back in exactly that order, so any new field must be
 * written and read at the same position. The companion CREATOR field is the instance the Android
 * framework looks up to rebuild a token.
 */
package com.evlevo.models.api.jalvedor.freebetresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FreeBetToken(
    @SerializedName("id")val id: String = "",
    @SerializedName("validFrom")val validFrom: String = "",
    @SerializedName("validTo")val validTo: String = "",
    @SerializedName("labels")val label: String = "",
    @SerializedName("value")val value: Int = 1,
    @SerializedName("stake") val stake: Stake? = null,
    @SerializedName("payoutOnWin") val payoutOnWin: PayoutOnWin? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(validFrom)
            writeString(validTo)
            writeString(label)
            writeInt(value)

            // Nullable parcelables are preceded by a presence flag
            if (stake == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Stake writes its own fields inline right after the flag; on read, a flag of 1
                // hands the same parcel to Stake.CREATOR to consume them.
                stake.writeToParcel(this, flags)
            }

            if (payoutOnWin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                payoutOnWin.writeToParcel(this, flags)
            }

        }
    }
    class FreeBetTokenCreator : Parcelable.Creator<FreeBetToken> {
        override fun createFromParcel(parcel: Parcel): FreeBetToken {
            // Arguments follow the write order, with the two flag checks last; each !! throws
            // NullPointerException if the parcel gives back a null string.
            return FreeBetToken(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Stake.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PayoutOnWin.CREATOR.createFromParcel(parcel)
            )

        }

        override fun newArray(size: Int): Array<FreeBetToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = FreeBetTokenCreator()
    }

}
