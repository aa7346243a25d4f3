/*
 * Models the login screen's states as a sealed set that Android can save and restore through a
 * Parcel. Each state that carries data implements Parcelable by hand and writes only its form
 * state, handing off to that form state's writeToParcel. Its nested ParcelCreator reads the same
 * bytes back through the matching form-state CREATOR and wraps them again. No subtype tag is
 * written, so the reader must already know the concrete class. Close and Finished carry no data
 * and get their parcel code from the Parcelize plugin.
 */
package com.velnedex.evlevo.features.account.presentation.output

import android.os.Parcel
import android.os.Parcelable
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState.FormState
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState.OtpFormState
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState.StrongAuthFormState
import kotlinx.parcelize.Parcelize

sealed class LoginUiState : Parcelable {

    /**
     * Groups the states that carry a form, so callers can read formState without matching on the
     * exact subtype.
     */
    sealed class StatefulLoginUiState : LoginUiState() {

        abstract val formState: BaseFormState
    }

    data class Main(override val formState: FormState) : StatefulLoginUiState() {

        override fun describeContents(): Int = 0

        /**
         * Only the form's fields go into the parcel, so a Main, SmartLock or Biometric with equal
         * forms produce the same bytes; the class name that Parcel.writeParcelable records in
         * front is what tells them apart.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            formState.writeToParcel(out, flags)
        }

        class ParcelCreator : Parcelable.Creator<Main> {
            /**
             * Reads in the order FormState.writeToParcel wrote, so the two must change together.
             */
            override fun createFromParcel(parcel: Parcel): Main = Main(
                FormState.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)

        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android parcel loader looks up
             * by reflection; without it, reading this type from a parcel fails.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Main> = ParcelCreator()
        }
    }

    data class SmartLock(override val formState: FormState) : StatefulLoginUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            formState.writeToParcel(out, flags)
        }

        class ParcelCreator : Parcelable.Creator<SmartLock> {
            override fun createFromParcel(parcel: Parcel): SmartLock = SmartLock(
                FormState.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SmartLock?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SmartLock> = ParcelCreator()
        }
    }

    data class Biometric(override val formState: FormState) : StatefulLoginUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            formState.writeToParcel(out, flags)

        }

        class ParcelCreator : Parcelable.Creator<Biometric> {
            override fun createFromParcel(parcel: Parcel): Biometric = Biometric(
                FormState.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Biometric?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Biometric> = ParcelCreator()
        }
    }

    data class StrongAuth(override val formState: StrongAuthFormState) : StatefulLoginUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            formState.writeToParcel(out, flags)

        }

        class ParcelCreator : Parcelable.Creator<StrongAuth> {
            /**
             * The form type here is StrongAuthFormState, so this reads with its CREATOR rather
             * than FormState's; using the wrong one would misread the bytes.
             */
            override fun createFromParcel(parcel: Parcel): StrongAuth =
                StrongAuth(StrongAuthFormState.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<StrongAuth?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<StrongAuth> = ParcelCreator()
        }
    }

    data class OtpAuth(override val formState: OtpFormState) : StatefulLoginUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            formState.writeToParcel(out, flags)
        }

        class ParcelCreator : Parcelable.Creator<OtpAuth> {
            override fun createFromParcel(parcel: Parcel): OtpAuth =
                OtpAuth(OtpFormState.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<OtpAuth?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OtpAuth> = ParcelCreator()
        }
    }

    /**
     * Holds the same OtpFormState as OtpAuth and parcels identically, so only the class tells the
     * two apart.
     */
    data class ResendOtpFailed(override val formState: OtpFormState) : StatefulLoginUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            formState.writeToParcel(out, flags)
        }

        class ParcelCreator : Parcelable.Creator<ResendOtpFailed> {
            override fun createFromParcel(parcel: Parcel): ResendOtpFailed =
                ResendOtpFailed(OtpFormState.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ResendOtpFailed?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResendOtpFailed> = ParcelCreator()
        }
    }

    /**
     * Parcelize generates describeContents, writeToParcel and CREATOR for this object, which has
     * no fields to store.
     */
    @Parcelize
    object Close : LoginUiState()

    @Parcelize
    object Finished : LoginUiState()
}
