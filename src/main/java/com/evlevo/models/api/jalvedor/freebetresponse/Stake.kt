/*
 * Holds one stake rule, an operation string and an int value, bound to JSON by Gson and parcelled
 * as the string followed by the int.
 */
package com.evlevo.models.api.jalvedor.freebetresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stake(
    @SerializedName("operation")val operation: String,
    @SerializedName("value")val value: Int
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(operation)
        out.writeInt(value)
    }

    class StakeCreator : Parcelable.Creator<Stake> {
        override fun createFromParcel(parcel: Parcel): Stake {
            // Reads in write order, string first and then int; the !! throws if the parcel held a
            // null string.
            return Stake(
                parcel.readString()!!,
                parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<Stake?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * FreeBetToken's creator rebuilds its nested stake through this instance.
         */
        @JvmField
        val CREATOR = StakeCreator()
    }
}
