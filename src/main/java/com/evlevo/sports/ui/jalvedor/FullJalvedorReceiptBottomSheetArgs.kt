/*
 * Holds the five navigation arguments for the full receipt bottom sheet and converts them to and
 * from an Android Bundle. toBundle writes each property under a key equal to its name, and
 * fromBundle reads those same keys back, so the key strings in both methods must stay in step.
 * JalvedorTab and JalvedorResponse are stored as Parcelable or Serializable, depending on which
 * interface a runtime class check finds. Only roundRobinVariants is optional, and a missing key
 * for any other argument makes fromBundle throw IllegalArgumentException.
 */
package com.evlevo.sports.ui.jalvedor

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.enums.JalvedorTab

import java.io.Serializable

data class FullJalvedorReceiptBottomSheetArgs(
    val type: JalvedorTab,

    val betCount: Int,

    val roundRobinVariants: IntArray? = null,

    val jalvedorData: JalvedorResponse,

    val showOddChangeInfo: Boolean
): NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored as
     * Parcelable; fromBundle reads with the untyped get, so either form comes back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(JalvedorTab::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JalvedorTab::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(JalvedorTab::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("betCount", this.betCount)
        // A null array is still stored under its key, so fromBundle finds the key and getIntArray
        // returns null for it.
        result.putIntArray("roundRobinVariants", this.roundRobinVariants)
        if (Parcelable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
            result.putParcelable("jalvedorData", this.jalvedorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
            result.putSerializable("jalvedorData", this.jalvedorData as Serializable)
        } else {
            throw UnsupportedOperationException(JalvedorResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showOddChangeInfo", this.showOddChangeInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullJalvedorReceiptBottomSheetArgs {
            // The class loader must be set before reading so the bundle can unparcel this app's
            // custom argument types.
            bundle.classLoader = FullJalvedorReceiptBottomSheetArgs::class.java.classLoader
            val __type : JalvedorTab?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(JalvedorTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(JalvedorTab::class.java)) {
                    // A key that is present but holds null is rejected just like an absent one,
                    // because type is non-null.
                    __type = bundle.get("type") as JalvedorTab?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(JalvedorTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __betCount : Int
            if (bundle.containsKey("betCount")) {
                // Presence is checked first because getInt alone would return 0 for a missing key
                // and hide its absence.
                __betCount = bundle.getInt("betCount")
            } else {
                throw IllegalArgumentException("Required argument \"betCount\" is missing and does not have an android:defaultValue")
            }
            val __roundRobinVariants : IntArray?
            if (bundle.containsKey("roundRobinVariants")) {
                __roundRobinVariants = bundle.getIntArray("roundRobinVariants")
            } else {
                // An absent key becomes null, matching the constructor default, so this is the one
                // argument callers may omit.
                __roundRobinVariants = null
            }
            val __jalvedorData : JalvedorResponse?
            if (bundle.containsKey("jalvedorData")) {
                if (Parcelable::class.java.isAssignableFrom(JalvedorResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
                    __jalvedorData = bundle.get("jalvedorData") as JalvedorResponse?
                    if (__jalvedorData == null) {
                        throw IllegalArgumentException("Argument \"jalvedorData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(JalvedorResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jalvedorData\" is missing and does not have an android:defaultValue")
            }
            val __showOddChangeInfo : Boolean
            if (bundle.containsKey("showOddChangeInfo")) {
                // As with betCount, the key is checked first because getBoolean would return false
                // for a missing key.
                __showOddChangeInfo = bundle.getBoolean("showOddChangeInfo")
            } else {
                throw IllegalArgumentException("Required argument \"showOddChangeInfo\" is missing and does not have an android:defaultValue")
            }
            // The values are passed by position, so this order must match the constructor's
            // parameter order.
            return FullJalvedorReceiptBottomSheetArgs(__type, __betCount, __roundRobinVariants,
                    __jalvedorData, __showOddChangeInfo)
        }
    }
}
