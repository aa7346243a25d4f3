/*
 * Carries a resolved menu title and an optional route, and implements Parcelable by hand so items
 * can be put into a Bundle.
 */
package com.velnedex.evlevo.features.devconfig.main.models

import android.os.Parcel
import android.os.Parcelable

class DevMenuItem(
    val title: String,
    val route: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DevMenuItem> {
        override fun createFromParcel(parcel: Parcel) = DevMenuItem(
            title = parcel.readString()!!,
            route = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DevMenuItem>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The field order must match createFromParcel, which reads the title and then the route, and
     * fails on a null title.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(route)
    }
}
