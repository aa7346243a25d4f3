package app.config

import com.google.gson.annotations.SerializedName

/**
 * Representation of the one-time passcode configuration for MFA
 *
 * @param noAccessPhoneNumberFAQLink Name of the property containing the link to FAQ
 * @param otpCodeValidity Name of the property containing a validity period of OTP codes
 * @param pelveDexMockWrapperPath Name of the property containing a path to the OTP setup page
 * for mock requests
 * @param pelveDexWrapperPath Name of the property containing a path to the OTP setup page for
 * real requests
 * @param rememberDays Name of the property describing number of days to remember the device
 * @param resendOtpEnabled Name of the property indicating whether the resend OTP button is
 * enabled
 * @param rememberThisDeviceEnabled Name of the property indicating whether information about the
 * user's device can be stored in mobile preferences
 * @param rememberThisDeviceCheckedByDefault Name of the property indicating whether the user's
 * device should be remembered by default or not
 */
data class OtpConfiguration(
    @SerializedName("noAccessPhoneNumberFAQLink") val noAccessPhoneNumberFAQLink: String?,
    @SerializedName("otpCodeValidity") val otpCodeValidity: String?,
    @SerializedName("pelveDexMockWrapperPath") val pelveDexMockWrapperPath: String?,
    @SerializedName("pelveDexWrapperPath") val pelveDexWrapperPath: String?,
    @SerializedName("rememberDays") val rememberDays: String?,
    @SerializedName("resendOtpEnabled") val resendOtpEnabled: Boolean?,
    @SerializedName("rememberThisDeviceEnabled") val rememberThisDeviceEnabled: Boolean?,
    @SerializedName("rememberThisDeviceCheckedByDefault") val rememberThisDeviceCheckedByDefault: Boolean?
)
