/*
 * Flattens an id and a list of bet results into a Parcel as the id, the list size, then each
 * BetResult written inline; the Parcel constructor reads them in the same order and rebuilds the
 * list through BetResult.createFromParcel.
 */
package com.evlevo.models.api.jalvedor.betslipresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing the JalvedorResponse.
 * This class is used to parse the JSON response from the jalvedor API using Gson.
 */
data class JalvedorResponse(
    @SerializedName("jalveDorId")
    private val jalveDorId: String,
    @SerializedName("bets")
    val bets: List<BetResult>
):Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<BetResult>().apply {
            // The size read here drives the loop, so an empty list writes 0 and comes back as an
            // empty list.
            repeat(parcel.readInt()){
                this.add(BetResult.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jalveDorId)
        parcel.writeInt(bets.size)
        bets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JalvedorResponse> {
        override fun createFromParcel(parcel: Parcel): JalvedorResponse {
            return JalvedorResponse(parcel)
        }

        override fun newArray(size: Int): Array<JalvedorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
