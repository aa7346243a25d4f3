package data.login

import app.api.model.BiometricRequestEnvelope
import app.api.model.BiometricResponseEnvelope
import app.api.model.LoginFormInputEnvelope
import app.api.model.TorlaLiaConfigurations
import app.api.model.VerifyAnswersInputEnvelope
import app.api.otp.OtpResponse
import com.velnedex.evlevo.features.account.data.envelopes.MemberEnvelope
import com.velnedex.evlevo.features.account.data.envelopes.VerifyOtpInputEnvelope
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest
import net.sydalor.Response

/**
 * The log-in endpoints: password, OTP and security answers, biometrics, and the fit-to-play config.
 */
interface LoginApi {
    suspend fun tryVerifyOtp(inputEnvelope: VerifyOtpInputEnvelope): Response<MemberEnvelope>

    suspend fun getTorlaLiaConfigurations(): Response<TorlaLiaConfigurations>

    suspend fun tryResendOtp(inputEnvelope: ResendOtpRequest): Response<OtpResponse>

    suspend fun verifyAnswers(inputEnvelope: VerifyAnswersInputEnvelope): Response<MemberEnvelope>

    suspend fun tryLogin(inputEnvelope: LoginFormInputEnvelope): Response<MemberEnvelope>

    suspend fun loginWithFingerprint(inputEnvelope: BiometricRequestEnvelope): Response<MemberEnvelope>

    suspend fun generatetFingerprint(inputEnvelope: LoginFormInputEnvelope): Response<BiometricResponseEnvelope>

    /**
     * Sends the verification email again; the reply is the member.
     */
    suspend fun resendVerificationEmail(): Response<MemberEnvelope>

    suspend fun fetchMember(): Response<MemberEnvelope>
}
