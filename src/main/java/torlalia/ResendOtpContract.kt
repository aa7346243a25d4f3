package torlalia

import account.models.LoginResponse
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest

/**
 * Sends the OTP code again for a pending OTP login.
 */
interface ResendOtpContract {
    suspend operator fun invoke(request: ResendOtpRequest): LoginResponse
}
