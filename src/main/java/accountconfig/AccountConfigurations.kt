/*
 * Sets the starting on or off value of each account feature and wraps these in a FeatureSet named
 * "account". getAccountConfig then looks up the module registered in a ModuleRegistry under that
 * same name.
 */
package accountconfig

import app.modules.ModuleRegistry
import com.velnedex.evlevo.features.account.config.AccountFeatures
import app.features2.FeatureSet

/**
 * Only OTP_PROGRESS_BAR starts enabled. Every other listed feature starts disabled.
 */
private val featureDefaults
        : Map<AccountFeatures, Boolean> = mapOf(
    AccountFeatures.OTP_SETUP_ENABLED to false,
    AccountFeatures.OTP_REMEMBER_THIS_DEVICE_ENABLED to false,
    AccountFeatures.OTP_RESEND_ENABLED to false,
    AccountFeatures.FIT_TO_PLAY to false,
    AccountFeatures.OTP_PROGRESS_BAR to true,
    AccountFeatures.OTP_SETUP_REQUIRED to false,
    AccountFeatures.AGE_VERIFICATION_REQUIRED to false,
)

val config = FeatureSet("account", featureDefaults)

fun ModuleRegistry.getAccountConfig(): FeatureSet = findModule("account")
