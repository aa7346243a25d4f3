/*
 * Holds two non-null strings that Gson maps to the annotated JSON keys. They also travel through a
 * Parcel, resendOtpJwt first and verificationId second.
 */
package com.velnedex.evlevo.features.account.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest (
    @SerializedName("resendOtpJwt")
    val resendOtpJwt: String,
    @SerializedName("verificationId")
    val verificationId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(resendOtpJwt)
            writeString(verificationId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResendOtpRequest> = ResendOtpRequestCreator()
    }

    class ResendOtpRequestCreator : Parcelable.Creator<ResendOtpRequest> {

        /**
         * Reads in the same order that writeToParcel writes. The !! makes a null in either slot
         * throw NullPointerException rather than produce a request with a missing value.
         */
        override fun createFromParcel(parcel: Parcel): ResendOtpRequest {
            return ResendOtpRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResendOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
