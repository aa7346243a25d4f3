/*
 * Declares account feature flags, each supplying FeatureFlag's key as "account/" followed by its
 * own constant name.
 */
package com.velnedex.evlevo.features.account.config

import features.FeatureFlag

enum class AccountFeatures(override val key: String) : FeatureFlag {
    OTP_SETUP_ENABLED("account/OTP_SETUP_ENABLED"),
    OTP_REMEMBER_THIS_DEVICE_ENABLED("account/OTP_REMEMBER_THIS_DEVICE_ENABLED"),
    OTP_RESEND_ENABLED("account/OTP_RESEND_ENABLED"),
    FIT_TO_PLAY("account/FIT_TO_PLAY"),
    OTP_PROGRESS_BAR("account/OTP_PROGRESS_BAR"),
    OTP_SETUP_REQUIRED("account/OTP_SETUP_REQUIRED"),
    AGE_VERIFICATION_REQUIRED("account/AGE_VERIFICATION_REQUIRED"),
}
