/*
 * Parcels four login layout settings by hand, turning the two Booleans into ints and reading all
 * four back in one fixed order. The constructor lists them in a different order, so the creator
 * has to rearrange them. equals is still generated by the data class over the same four
 * properties, so equal objects also get equal hashes.
 */
package com.velnedex.evlevo.features.account.domain.models

import android.os.Parcel
import android.os.Parcelable

data class LoginLayoutConfigurationsEntity(
    val joinNowButtonTitle: String,
    val footerDividerColor: Int,
    val loginLogoIsVertical: Boolean,
    val showFooterDivider: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Hash and text follow the parcel order, not the constructor order
    override fun hashCode(): Int {
        // Example: vertical logo true, divider false, color 5 and title hash h give
        // ((1*31+0)*31+5)*31+h = 29946+h. Int overflow wraps without error.
        var result = if (loginLogoIsVertical) 1 else 0
        result = result * 31 + (if (showFooterDivider) 1 else 0)
        result = result * 31 + footerDividerColor
        return result * 31 + joinNowButtonTitle.hashCode()
    }

    override fun toString(): String {
        return "LoginLayoutConfigurationsEntity(loginLogoIsVertical=" + loginLogoIsVertical +
            ", showFooterDivider=" + showFooterDivider +
            ", footerDividerColor=" + footerDividerColor +
            ", joinNowButtonTitle=" + joinNowButtonTitle + ")"
    }

    /**
     * Each Boolean goes out as 1 or 0, and on reading any nonzero int counts as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if(loginLogoIsVertical) 1 else 0)
            writeInt(if(showFooterDivider) 1 else 0)
            writeInt(footerDividerColor)
            writeString(joinNowButtonTitle)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginLayoutConfigurationsEntity> = LoginLayoutConfigurationsCreator()
    }

    class LoginLayoutConfigurationsCreator : Parcelable.Creator<LoginLayoutConfigurationsEntity> {

        override fun createFromParcel(parcel: Parcel): LoginLayoutConfigurationsEntity {
            val loginLogoIsVertical = parcel.readInt() != 0
            val loginShowFooterDivider = parcel.readInt() != 0
            val footerDividerColor = parcel.readInt()
            val joinNowButtonTitle = parcel.readString()!!
            // The values are read in parcel order and passed in constructor order, title first. A
            // null title in the parcel throws on !!.
            return LoginLayoutConfigurationsEntity(joinNowButtonTitle, footerDividerColor, loginLogoIsVertical, loginShowFooterDivider)
        }

        override fun newArray(size: Int): Array<LoginLayoutConfigurationsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
