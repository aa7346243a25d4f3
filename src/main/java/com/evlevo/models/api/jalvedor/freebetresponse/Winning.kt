/*
 * Holds one payout type and percent pair for PayoutOnWin's winnings list, mapped from JSON by Gson
 * and parcelled as the string followed by the int.
 */
package com.evlevo.models.api.jalvedor.freebetresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Winning(
    @SerializedName("payoutType") val payoutType: String,
    @SerializedName("percent") val percent: Int
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payoutType)
        out.writeInt(percent)
    }

    class WinningCreator : Parcelable.Creator<Winning> {
        override fun createFromParcel(parcel: Parcel): Winning {
            // Reads the string and then the int, matching writeToParcel; a null string read back
            // makes the !! throw NullPointerException.
            return Winning(
                parcel.readString()!!,
                parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<Winning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * PayoutOnWin's creator calls this instance once for each winnings entry it reads.
         */
        @JvmField
        val CREATOR = WinningCreator()
    }
}
