/*
 * Holds five required string parameters attached to tracked events. They are mapped to JSON keys
 * through Gson and passed between Android components as a Parcelable by writing and reading the
 * strings in one fixed order.
 */
package com.velnedex.evlevo.library.trackingcontract.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents event parameter values: [venture], [state], [vertical],
 * [memberId], [userStatus].
 */
data class EventParams(
    @SerializedName("venture") val venture: String,
    @SerializedName("state") val state: String,
    @SerializedName("vertical") val vertical: String,
    @SerializedName("member_id") val memberId: String,
    @SerializedName("user_status") val userStatus: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, since Parcel values
     * carry no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(venture)
        out.writeString(state)
        out.writeString(vertical)
        out.writeString(memberId)
        out.writeString(userStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventParams> = EventParamsCreator()
    }

    class EventParamsCreator : Parcelable.Creator<EventParams> {
        override fun createFromParcel(parcel: Parcel): EventParams {
            // The non-null assertions throw if a string reads back as null, which matches the
            // non-null constructor parameters.
            return EventParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EventParams?> {
            return arrayOfNulls(size)
        }
    }
}
