package com.evlevo.sports.ui.jalvedor

import android.os.Bundle
import android.os.Parcelable
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import androidx.navigation.NavArgs
import java.io.Serializable

data class QuickJalvedorReceiptBottomSheetArgs(
    val jalvedorData: JalvedorResponse,
    val showOddChangeInfo: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The type check runs at runtime, so the branch taken depends on what JalvedorResponse
            // implements, and Parcelable is preferred when it implements both.
            if (Parcelable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
                putParcelable("jalvedorData", this@QuickJalvedorReceiptBottomSheetArgs.jalvedorData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
                putSerializable("jalvedorData", this@QuickJalvedorReceiptBottomSheetArgs.jalvedorData as Serializable)
            } else {
                // Reached only when JalvedorResponse is neither Parcelable nor Serializable, so the
                // bundle cannot be built.
                throw UnsupportedOperationException(JalvedorResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key strings must match those read in fromBundle or the arguments come back
            // missing.
            putBoolean("showOddChangeInfo", this@QuickJalvedorReceiptBottomSheetArgs.showOddChangeInfo)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuickJalvedorReceiptBottomSheetArgs {
            // Set before any read so a parceled JalvedorResponse is unmarshalled with this app's
            // class loader.
            bundle.classLoader = QuickJalvedorReceiptBottomSheetArgs::class.java.classLoader
            val jalvedorData: JalvedorResponse
            if (bundle.containsKey("jalvedorData")) {
                if (Parcelable::class.java.isAssignableFrom(JalvedorResponse::class.java) || Serializable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
                    // A key present with a null value is rejected, since jalvedorData is non-null.
                    jalvedorData = bundle.get("jalvedorData") as JalvedorResponse?
                        ?: throw IllegalArgumentException("Argument \"jalvedorData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(JalvedorResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jalvedorData\" is missing and does not have an android:defaultValue")
            }
            // A missing key throws rather than defaulting to false, because getBoolean alone would
            // silently give false.
            return if (bundle.containsKey("showOddChangeInfo")) {
                val showOddChangeInfo = bundle.getBoolean("showOddChangeInfo")
                QuickJalvedorReceiptBottomSheetArgs(jalvedorData, showOddChangeInfo)
            } else {
                throw IllegalArgumentException("Required argument \"showOddChangeInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
