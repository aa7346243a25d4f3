/*
 * Defines the parcelable UI state for the steps of a login form, so each state can survive being
 * saved in a Bundle or passed across processes. The sealed base exposes the fields every step
 * shares: username, password, a biometric checkbox flag, the current LoginException and the OTP
 * progress-bar flag. Each data class writes its own fields in a fixed order in writeToParcel, and
 * its matching Creator rebuilds the object by reading them back in exactly that order. Nullable
 * Booleans are stored as a presence int followed by the value, and the error is stored as a nested
 * Parcelable.
 */
package com.velnedex.evlevo.features.account.presentation.output

import android.os.Parcel
import android.os.Parcelable
import com.velnedex.evlevo.shared.models.exception.LoginException

/**
 * Subclasses override every constructor property, so reading these through a BaseFormState
 * reference returns the subclass's value, apart from biometricCheckBoxChecked, which two
 * subclasses do not override.
 */
sealed class BaseFormState(
    open val username: String,
    open val password: String,
    open val biometricCheckBoxChecked: Boolean,
    open val error: LoginException,
    open val showOtpProgressBar: Boolean,
) : Parcelable {

    /**
     * Holds the credential form: the typed text, button, spinner and checkbox flags, an optional
     * remembered MFA token and the current error; showTorlaLia is three-valued, with null kept
     * distinct from false.
     */
    data class FormState(
        override val username: String = "",
        override val password: String = "",
        val loginButtonEnabled: Boolean = false,
        val showLoadingSpinner: Boolean = false,
        override val showOtpProgressBar: Boolean = true,
        val showTorlaLia: Boolean? = null,
        val torlaLiaCheckboxChecked: Boolean = false,
        val rememberMfaJwt: String? = null,
        override val biometricCheckBoxChecked: Boolean = false,
        val biometricTokenPresent: Boolean = false,
        override val error: LoginException = LoginException.Irrelevant(null),
    ) : BaseFormState(username, password, biometricCheckBoxChecked, error, showOtpProgressBar) {

        override
        /**
         * Zero means the parcel carries no file descriptors, which holds because only strings,
         * ints and the nested error are written.
         */
        fun describeContents(): Int {
            return 0
        }

        override
        /**
         * The sequence of writes here is the only record of the layout, so adding, removing or
         * reordering a field needs the same change in FormStateCreator.createFromParcel, or every
         * later field is read from the wrong slot.
         */
        fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(username)
                writeString(password)
                writeInt(loginButtonEnabled.toInt())
                writeInt(showLoadingSpinner.toInt())
                writeInt(showOtpProgressBar.toInt())
                // Nullable flag: presence marker, then the value if present
                showTorlaLia?.let {
                    writeInt(1)
                    writeInt(it.toInt())
                } ?: run {
                    writeInt(0)
                }
                writeInt(torlaLiaCheckboxChecked.toInt())
                // writeString accepts null, and readString returns it as null, so this nullable
                // token round-trips without its own presence marker.
                writeString(rememberMfaJwt)
                writeInt(biometricCheckBoxChecked.toInt())
                writeInt(biometricTokenPresent.toInt())
                // The error is written with its own Parcelable implementation, and flags are
                // passed through to it.
                writeParcelable(error, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormState> =
                FormStateCreator()
        }
    }

    /**
     * FormState.CREATOR points to this class, so it decides how every parcelled FormState is
     * rebuilt.
     */
    class FormStateCreator : Parcelable.Creator<FormState> {

        override
        /**
         * The !! on username and password throws if the parcel holds a null string there;
         * writeToParcel always writes non-null strings for them.
         */
        fun createFromParcel(parcel: Parcel) = FormState(
            username = parcel.readString()!!,
            password = parcel.readString()!!,
            loginButtonEnabled = parcel.readInt().toBoolean(),
            showLoadingSpinner = parcel.readInt().toBoolean(),
            showOtpProgressBar = parcel.readInt().toBoolean(),
            showTorlaLia = parcel.readInt().let { isPresent ->
                if (isPresent == 0) {
                    // A presence marker of 0 returns null without reading a second int, matching
                    // the single slot written for null.
                    null
                } else {
                    parcel.readInt().toBoolean()
                }
            },
            torlaLiaCheckboxChecked = parcel.readInt().toBoolean(),
            rememberMfaJwt = parcel.readString(),
            biometricCheckBoxChecked = parcel.readInt().toBoolean(),
            biometricTokenPresent = parcel.readInt().toBoolean(),
            error = parcel.readParcelable(FormState::class.java.classLoader)!!,
        )

        override
        fun newArray(size: Int): Array<FormState?> {
            // Elements start as null, matching the nullable element type that Parcelable.Creator
            // requires.
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the one-time-code step: verification and resend data, remember-device options and code
     * validity; it hands false to the base biometricCheckBoxChecked, so that property reads false
     * on every OtpFormState.
     */
    data class OtpFormState(
        override val username: String = "",
        override val password: String = "",
        val verificationId: String = "",
        val resendOtpJwt: String = "",
        val type: String = "",
        val shouldGenerateBiometricToken: Boolean = false,
        val biometricTokenPresent: Boolean = false,
        override val error: LoginException = LoginException.Irrelevant(null),
        val showLoadingSpinner: Boolean = false,
        val rememberThisDeviceEnabled: Boolean? = null,
        val resendOtpEnabled: Boolean? = null,
        val noAccessPhoneNumberFAQLink: String? = null,
        val otpCodeValidity: String? = null,
        val rememberThisDeviceCheckBoxState: Boolean = false,
        val rememberThisDeviceCheckedByDefault: Boolean? = false,
        override val showOtpProgressBar: Boolean = true,
    ) : BaseFormState(username, password, false, error, showOtpProgressBar) {

        override
        fun describeContents(): Int {
            return 0
        }

        override
        /**
         * This layout differs from FormState's, with the error in the middle; OtpFormStateCreator
         * reads the same order, so the two must change together.
         */
        fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(username)
                writeString(password)
                writeString(verificationId)
                writeString(resendOtpJwt)
                writeString(type)
                writeInt(shouldGenerateBiometricToken.toInt())
                writeInt(biometricTokenPresent.toInt())
                writeParcelable(error, flags)
                writeInt(showLoadingSpinner.toInt())
                rememberThisDeviceEnabled?.let {
                    writeInt(1)
                    writeInt(it.toInt())
                } ?: run {
                    writeInt(0)
                }
                resendOtpEnabled?.let {
                    writeInt(1)
                    writeInt(it.toInt())
                } ?: run {
                    writeInt(0)
                }
                writeString(noAccessPhoneNumberFAQLink)
                writeString(otpCodeValidity)
                writeInt(rememberThisDeviceCheckBoxState.toInt())
                // The default here is false rather than null, so a default instance writes the
                // presence marker 1 and then the value.
                rememberThisDeviceCheckedByDefault?.let {
                    writeInt(1)
                    writeInt(it.toInt())
                } ?: run {
                    writeInt(0)
                }
                writeInt(showOtpProgressBar.toInt())
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OtpFormState> =
                OtpFormStateCreator()
        }
    }

    class OtpFormStateCreator : Parcelable.Creator<OtpFormState> {

        override
        /**
         * Each optional Boolean consumes its presence int first and reads a second int only when
         * that marker converts to true, mirroring the one or two slots writeToParcel emits.
         */
        fun createFromParcel(parcel: Parcel): OtpFormState = OtpFormState(
            username = parcel.readString()!!,
            password = parcel.readString()!!,
            verificationId = parcel.readString()!!,
            resendOtpJwt = parcel.readString()!!,
            type = parcel.readString()!!,
            shouldGenerateBiometricToken = parcel.readInt().toBoolean(),
            biometricTokenPresent = parcel.readInt().toBoolean(),
            error = parcel.readParcelable(OtpFormState::class.java.classLoader)!!,
            showLoadingSpinner = parcel.readInt().toBoolean(),
            rememberThisDeviceEnabled =
            if (parcel.readInt().toBoolean()) parcel.readInt().toBoolean() else null,
            resendOtpEnabled =
            if (parcel.readInt().toBoolean()) parcel.readInt().toBoolean() else null,
            noAccessPhoneNumberFAQLink = parcel.readString(),
            otpCodeValidity = parcel.readString(),
            rememberThisDeviceCheckBoxState = parcel.readInt().toBoolean(),
            rememberThisDeviceCheckedByDefault =
            if (parcel.readInt().toBoolean()) parcel.readInt().toBoolean() else null,
            showOtpProgressBar = parcel.readInt().toBoolean(),
        )

        override
        fun newArray(size: Int): Array<OtpFormState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the extra identity check step; the base biometricCheckBoxChecked receives
     * shouldGenerateBiometricToken, so reading it through BaseFormState returns that flag.
     */
    data class StrongAuthFormState(
        override val username: String = "",
        override val password: String = "",
        val loginButtonEnabled: Boolean = false,
        val showLoadingSpinner: Boolean = false,
        val shouldGenerateBiometricToken: Boolean = false,
        val biometricTokenPresent: Boolean = false,
        val ssn: String = "",
        val zipcode: String = "",
        override val showOtpProgressBar: Boolean = true,
        override val error: LoginException = LoginException.Irrelevant(null),
        val shouldUseBiometricLoginOnStrongAuthFailure: Boolean = false,
    ) : BaseFormState(username, password, shouldGenerateBiometricToken, error, showOtpProgressBar) {

        override
        fun describeContents(): Int {
            return 0
        }

        override
        /**
         * ssn and zipcode are non-null strings, and StrongAuthFormStateCreator reads them with !!,
         * so a null written there would fail on read.
         */
        fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(username)
                writeString(password)
                writeInt(loginButtonEnabled.toInt())
                writeInt(showLoadingSpinner.toInt())
                writeInt(shouldGenerateBiometricToken.toInt())
                writeInt(biometricTokenPresent.toInt())
                writeString(ssn)
                writeString(zipcode)
                writeInt(showOtpProgressBar.toInt())
                // The error sits second to last, before
                // shouldUseBiometricLoginOnStrongAuthFailure, and the creator reads it at the same
                // position.
                writeParcelable(error, flags)
                writeInt(shouldUseBiometricLoginOnStrongAuthFailure.toInt())
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StrongAuthFormState> =
                StrongAuthFormStateCreator()
        }
    }

    class StrongAuthFormStateCreator : Parcelable.Creator<StrongAuthFormState> {

        override
        /**
         * Fields are read in the order StrongAuthFormState.writeToParcel writes them, and the
         * error is loaded with this class's class loader.
         */
        fun createFromParcel(parcel: Parcel): StrongAuthFormState = StrongAuthFormState(
            username = parcel.readString()!!,
            password = parcel.readString()!!,
            loginButtonEnabled = parcel.readInt().toBoolean(),
            showLoadingSpinner = parcel.readInt().toBoolean(),
            shouldGenerateBiometricToken = parcel.readInt().toBoolean(),
            biometricTokenPresent = parcel.readInt().toBoolean(),
            ssn = parcel.readString()!!,
            zipcode = parcel.readString()!!,
            showOtpProgressBar = parcel.readInt().toBoolean(),
            error = parcel.readParcelable(StrongAuthFormState::class.java.classLoader)!!,
            shouldUseBiometricLoginOnStrongAuthFailure = parcel.readInt().toBoolean(),
        )

        override
        fun newArray(size: Int): Array<StrongAuthFormState?> {
            // Returns an all-null array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
