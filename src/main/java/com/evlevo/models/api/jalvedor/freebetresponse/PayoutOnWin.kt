/*
 * Holds the payout rules for a free bet as two lists, stake and winnings, which Gson fills from
 * JSON and which can be passed around as a Parcelable or Serializable. writeToParcel and
 * PayoutOnWinCreator mirror each other. The creator reads each count and then pulls that many
 * StakeX or Winning entries through their own creators, so reordering either side breaks the
 * other.
 */
package com.evlevo.models.api.jalvedor.freebetresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayoutOnWin(
    @SerializedName("stake") val stake: List<StakeX>,
    @SerializedName("winnings") val winnings: List<Winning>
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Each list is written as its size followed by its items
            writeInt(stake.size)
            for (item in stake) {
                item.writeToParcel(this, flags)
            }
            writeInt(winnings.size)
            for (item in winnings) {
                item.writeToParcel(this, flags)
            }
        }
    }

    class PayoutOnWinCreator : Parcelable.Creator<PayoutOnWin> {
        override fun createFromParcel(parcel: Parcel): PayoutOnWin {
            // A count of 0 gives an empty list; the count also presizes the ArrayList so adding
            // the items never makes it grow.
            val stakeCount = parcel.readInt()
            val stake = ArrayList<StakeX>(stakeCount)
            for (i in 0 until stakeCount) {
                stake.add(StakeX.CREATOR.createFromParcel(parcel))
            }
            // The winnings count sits after every stake item in the parcel, so it can only be read
            // once the stake loop has finished.
            val winningsCount = parcel.readInt()
            val winnings = ArrayList<Winning>(winningsCount)
            for (i in 0 until winningsCount) {
                winnings.add(Winning.CREATOR.createFromParcel(parcel))
            }
            return PayoutOnWin(
                stake,
                winnings
            )
        }

        override fun newArray(size: Int): Array<PayoutOnWin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PayoutOnWinCreator()
    }
}
