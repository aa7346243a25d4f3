/*
 * Decides whether a member must complete setup, and builds the login result that reports that need
 * as a PelveDexRequired exception.
 */
package torlalia

import account.MemberEntity
import account.models.LoginResponse
import accountconfig.getAccountConfig
import app.modules.ModuleRegistry
import com.velnedex.evlevo.features.account.config.AccountFeatures
import com.velnedex.evlevo.shared.models.exception.LoginException

class PelveDexChecker(
    private val sdk: ModuleRegistry
) : PelveDexHelper {

    override fun isPelveDexRequired(memberEntity: MemberEntity?): Boolean {
        // Both conditions must hold: the OTP_SETUP_REQUIRED account feature is enabled, and the
        // member's mfaOnboarding is exactly true. A null member or a null flag gives false.
        return sdk.getAccountConfig().isEnabled(AccountFeatures.OTP_SETUP_REQUIRED)
                && memberEntity?.mfaOnboarding == true
    }

    override fun buildPelveDexRequired(otpFlag: Boolean?, isRememberMeChecked: Boolean) =
        LoginResponse(
            isRememberMeChecked,
            LoginException.PelveDexRequired(mfaOnboarding = otpFlag)
        )
}
