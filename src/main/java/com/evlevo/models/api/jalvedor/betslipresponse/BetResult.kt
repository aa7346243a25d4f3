/*
 * Pairs a bet with its result and parcels them by writing the Bet fields and then the Result
 * fields back to back into one Parcel, with no marker between them, so reading depends on each
 * creator consuming exactly what its writer produced and in the same order.
 */
package com.evlevo.models.api.jalvedor.betslipresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BetResult(
    @SerializedName("bet")
    val bet: Bet,
    @SerializedName("result")
    val result: Result
):Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        Bet.createFromParcel(parcel),
        Result.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bet.writeToParcel(parcel, flags)
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetResult> {
        override fun createFromParcel(parcel: Parcel): BetResult {
            return BetResult(parcel)
        }

        override fun newArray(size: Int): Array<BetResult?> {
            return arrayOfNulls(size)
        }
    }
}
