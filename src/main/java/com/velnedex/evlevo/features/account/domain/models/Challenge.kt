/*
 * Pairs an answer with its type and parcels both as strings, answer first, and ChallengeCreator
 * reads them back in that order.
 */
package com.velnedex.evlevo.features.account.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Challenge(
    val answer: String,
    val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(answer)
            writeString(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = ChallengeCreator()
    }

    class ChallengeCreator : Parcelable.Creator<Challenge> {

        /**
         * Both reads use !!, so a null in either slot throws NullPointerException instead of
         * building a Challenge. VerifyOtpInput reuses this creator to read its nested challenge.
         */
        override fun createFromParcel(parcel: Parcel): Challenge {
            return Challenge(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Challenge?> {
            return arrayOfNulls(size)
        }
    }
}
