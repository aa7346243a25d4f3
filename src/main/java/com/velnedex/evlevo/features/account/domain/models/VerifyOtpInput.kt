/*
 * Nests a Challenge and a verification id in one Parcelable by writing the challenge's strings
 * inline, followed by the id.
 */
package com.velnedex.evlevo.features.account.domain.models

import android.os.Parcel
import android.os.Parcelable

data class VerifyOtpInput(
    val challenge: Challenge,
    val verificationId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The challenge's fields go straight into this parcel, not through writeParcelable. No
            // class name is stored, so the reader must call Challenge.CREATOR at exactly this
            // position.
            challenge.writeToParcel(out, flags)
            writeString(verificationId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOtpInput> = VerifyOtpInputCreator()
    }

    class VerifyOtpInputCreator : Parcelable.Creator<VerifyOtpInput> {

        override fun createFromParcel(parcel: Parcel): VerifyOtpInput {
            // Challenge.CREATOR consumes exactly the challenge's two strings, which leaves the
            // parcel at verificationId.
            return VerifyOtpInput(
                Challenge.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VerifyOtpInput?> {
            return arrayOfNulls(size)
        }
    }
}
