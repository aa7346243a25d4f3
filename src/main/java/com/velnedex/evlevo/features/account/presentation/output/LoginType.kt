/*
 * Defines two login kinds and makes them Parcelable by writing each constant's name and reading it
 * back with valueOf, so the parcel contents depend on the constant names.
 */
package com.velnedex.evlevo.features.account.presentation.output

import android.os.Parcel
import android.os.Parcelable

enum class LoginType : Parcelable {
    BIOMETRIC_LOGIN,
    SMART_LOCK_LOGIN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<LoginType> {
        /**
         * Unlike from, this throws if the string read is null or names no constant.
         */
        override fun createFromParcel(parcel: Parcel): LoginType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<LoginType?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The login type of the given name, or null for a name no type has.
         */
        fun from(name: String): LoginType? = values().firstOrNull { it.name == name }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginType> = ParcelCreator()
    }
}
