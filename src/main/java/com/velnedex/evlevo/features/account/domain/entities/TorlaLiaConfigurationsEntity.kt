/*
 * Carries eleven nullable strings through an Android Parcel. writeToParcel writes them one after
 * another, and TorlaLiaConfigurationsCreator reads them back by position into the constructor. The
 * whole round trip depends on both sides keeping the same field order.
 */
package com.velnedex.evlevo.features.account.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class TorlaLiaConfigurationsEntity (
    val memberId: String?,
    val torlaLiaTitle: String?,
    val torlaLiaTitleWithUser: String?,
    val torlaLiaDesc: String?,
    val torlaLiaDescWithUser: String?,
    val confirmButton: String?,
    val confirmButtonWithUser: String?,
    val cancelButton: String?,
    val cancelButtonWithUser: String?,
    val backgroundImage: String?,
    val torlaLiaImage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. createFromParcel reads by position, so adding,
     * removing or reordering a field here must be mirrored there, or values shift into the wrong
     * properties. A null is written as null and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(memberId)
            writeString(torlaLiaTitle)
            writeString(torlaLiaTitleWithUser)
            writeString(torlaLiaDesc)
            writeString(torlaLiaDescWithUser)
            writeString(confirmButton)
            writeString(confirmButtonWithUser)
            writeString(cancelButton)
            writeString(cancelButtonWithUser)
            writeString(backgroundImage)
            writeString(torlaLiaImage)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TorlaLiaConfigurationsEntity> = TorlaLiaConfigurationsCreator()
    }

    class TorlaLiaConfigurationsCreator : Parcelable.Creator<TorlaLiaConfigurationsEntity> {

        override fun createFromParcel(parcel: Parcel): TorlaLiaConfigurationsEntity {
            // The eleven reads map one to one onto the constructor parameters. Every property is
            // nullable, so no non-null assertion is needed.
            return TorlaLiaConfigurationsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TorlaLiaConfigurationsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
