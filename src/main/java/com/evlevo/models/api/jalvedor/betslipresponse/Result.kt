/*
 * Holds a bet outcome: a key, a message, optional payout and limit figures and the odds, and can
 * look up its result type from the key. Each nullable number is parcelled as an Int flag, 0 for
 * null and 1 for present, followed by the value only when present; the constructor reads the flag
 * first and reads a value only when it is not 0, so write and read order must match field for
 * field.
 */
package com.evlevo.models.api.jalvedor.betslipresponse

import android.os.Parcel
import android.os.Parcelable
import com.evlevo.models.api.jalvedor.ResultOdds
import com.evlevo.models.enums.JalvedorResultType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Result(
    @SerializedName("key")
    val key: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("potentialPayout")
    val potentialPayout: Long?,
    @SerializedName("payoutOdds")
    val payoutOdds: Float?,
    @SerializedName("minBetLimit")
    private val minBetLimit: Long?,
    @SerializedName("maxBetLimit")
    val maxBetLimit: Long?,
    @SerializedName("usedBetLimit")
    private val usedBetLimit: Long?,
    @SerializedName("odds")
    val odds: ResultOdds
):Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // Example: a null potentialPayout writes just 0, so the next readInt is payoutOdds's
            // flag; a payout of 500 writes 1 then 500.
            if(it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if(it == 0) null else parcel.readFloat()
        },
        parcel.readInt().let {
            if(it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if(it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if(it == 0) null else parcel.readLong()
        },
        ResultOdds.createFromParcel(parcel)
    ) {
    }

    fun findResultType(): JalvedorResultType?{
        // Returns null when the key is not in typesByValue.
        return JalvedorResultType.typesByValue[this.key]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
        if(potentialPayout == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(potentialPayout)
        }
        if(payoutOdds == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(payoutOdds)
        }
        // minBetLimit and usedBetLimit are private but still parcelled, so a round trip keeps
        // them.
        if(minBetLimit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(minBetLimit)
        }
        if(maxBetLimit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(maxBetLimit)
        }
        if(usedBetLimit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(usedBetLimit)
        }
        // Odds go last, after the five flag-and-value pairs, matching the constructor's final
        // ResultOdds.createFromParcel.
        odds.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
