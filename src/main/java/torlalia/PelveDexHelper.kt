package torlalia

import account.MemberEntity
import account.models.LoginResponse

/**
 * Decides whether a member must set up OTP before or after logging in, and the login response
 * that says so.
 */
interface PelveDexHelper {
    fun isPelveDexRequired(memberEntity: MemberEntity?): Boolean
    fun buildPelveDexRequired(otpFlag: Boolean?, isRememberMeChecked: Boolean): LoginResponse
}
