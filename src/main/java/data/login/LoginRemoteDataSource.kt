/*
 * Wraps each login and member backend call as a suspend function that builds a RequestConfig and
 * passes it to the injected NetworkClient, together with an endpoint path and the class to decode
 * the reply into. The class holds no state beyond that client, so the methods do not depend on
 * each other and may be called in any order. POST calls send the given input envelope as the body.
 * GET calls, and POST calls with no input, pass Unit instead.
 */
package data.login

import app.api.model.BiometricRequestEnvelope
import app.api.model.BiometricResponseEnvelope
import app.api.model.TorlaLiaConfigurations
import app.api.model.LoginFormInputEnvelope
import app.api.model.VerifyAnswersInputEnvelope
import app.api.otp.OtpResponse
import com.velnedex.evlevo.features.account.data.envelopes.MemberEnvelope
import com.velnedex.evlevo.features.account.data.envelopes.VerifyOtpInputEnvelope
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest
import com.velnedex.evlevo.features.network.model.RequestType
import net.sydalor.RequestConfig
import net.sydalor.Response
import query.NetworkClient

class LoginRemoteDataSource(
    private val network: NetworkClient,
) : LoginApi {

    override suspend fun tryVerifyOtp(inputEnvelope: VerifyOtpInputEnvelope): Response<MemberEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = inputEnvelope
        )
        return network.request(
            "api/login/verify-answers",
            requestConfig,
            MemberEnvelope::class.java
        )
    }

    /**
     * This is the only call here that passes a fourth argument, true, to request. Its path is a
     * config file location rather than an api/ route.
     */
    override suspend fun getTorlaLiaConfigurations(): Response<TorlaLiaConfigurations> {
        // Request type is GET
        val requestConfig = RequestConfig(
            requestType = RequestType.GET,
            body = Unit
        )
        // The API just returns a JSON file which when deserialized returns our TorlaLiaConfigurations object
        return network.request(
            "configs/android/fit-to-play.json",
            requestConfig,
            TorlaLiaConfigurations::class.java,
            true
        )
    }

    /**
     * Uses a versioned OTP path and decodes an OtpResponse rather than the MemberEnvelope most
     * login calls return.
     */
    override suspend fun tryResendOtp(inputEnvelope: ResendOtpRequest): Response<OtpResponse> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = inputEnvelope
        )
        return network.request(
            "api/excite/v2/otp-api/otp/login",
            requestConfig,
            OtpResponse::class.java
        )
    }

    override suspend fun verifyAnswers(inputEnvelope: VerifyAnswersInputEnvelope): Response<MemberEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = inputEnvelope
        )
        return network.request(
            "api/login/verify-answers",
            requestConfig,
            MemberEnvelope::class.java
        )
    }

    /**
     * Posts the login form envelope and returns the member envelope decoded from the reply.
     */
    override suspend fun tryLogin(inputEnvelope: LoginFormInputEnvelope): Response<MemberEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = inputEnvelope
        )
        return network.request(
            "api/login",
            requestConfig,
            MemberEnvelope::class.java
        )
    }

    /**
     * Logs in with a biometric envelope instead of the form envelope, and decodes into the same
     * MemberEnvelope as tryLogin.
     */
    override suspend fun loginWithFingerprint(inputEnvelope: BiometricRequestEnvelope): Response<MemberEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = inputEnvelope
        )
        return network.request(
            "api/login/fingerprint-id",
            requestConfig,
            MemberEnvelope::class.java
        )
    }

    /**
     * Sends the same LoginFormInputEnvelope type that tryLogin sends, but to a token path. It
     * decodes a BiometricResponseEnvelope instead of a member.
     */
    override suspend fun generatetFingerprint(inputEnvelope: LoginFormInputEnvelope): Response<BiometricResponseEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = inputEnvelope
        )
        return network.request(
            "api/login/generate-fingerprint-id-token",
            requestConfig,
            BiometricResponseEnvelope::class.java
        )
    }


    /**
     * POST with no payload: the method takes no argument, so nothing in this request names the
     * member or the address.
     */
    override suspend fun resendVerificationEmail(): Response<MemberEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.POST,
            body = Unit
        )
        return network.request(
            "api/member/email-verification",
            requestConfig,
            MemberEnvelope::class.java
        )
    }

    /**
     * Plain GET with a Unit body. It returns the same MemberEnvelope type that the login calls
     * produce.
     */
    override suspend fun fetchMember(): Response<MemberEnvelope> {
        val requestConfig = RequestConfig(
            requestType = RequestType.GET,
            body = Unit
        )
        return network.request(
            "api/member",
            requestConfig,
            MemberEnvelope::class.java
        )
    }
}
