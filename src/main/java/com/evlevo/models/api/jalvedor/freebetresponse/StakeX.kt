/*
 * Holds one payout type and percent pair used in PayoutOnWin's stake list, bound to JSON by Gson
 * and parcelled as the string followed by the int.
 */
package com.evlevo.models.api.jalvedor.freebetresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StakeX(
    @SerializedName("payoutType") val payoutType: String,
    @SerializedName("percent")val percent: Int
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payoutType)
        out.writeInt(percent)
    }

    class PayoutStakeCreator : Parcelable.Creator<StakeX> {
        override fun createFromParcel(parcel: Parcel): StakeX {
            // Reads the fields in the order writeToParcel wrote them; a null string in the parcel
            // makes the !! throw NullPointerException.
            return StakeX(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StakeX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * PayoutOnWin's creator calls this instance once for each stake item it reads.
         */
        @JvmField
        val CREATOR = PayoutStakeCreator()
    }
}
