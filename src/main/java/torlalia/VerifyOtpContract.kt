package torlalia

import account.models.LoginResponse
import com.velnedex.evlevo.features.account.domain.models.VerifyOtpInput

/**
 * Answers the OTP challenge of a pending login; rememberDevice keeps the returned MFA token.
 */
interface VerifyOtpContract {
    suspend operator fun invoke(input: VerifyOtpInput, rememberDevice: Boolean): LoginResponse
}
