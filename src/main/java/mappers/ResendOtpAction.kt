package mappers

import account.ResponseEntity
import account.ResponseError
import app.api.otp.OtpResponse

/**
 * A resend answer carries no member, only its status code and error.
 */
object ResendOtpAction : BaseEntityMapper<OtpResponse, ResponseEntity>() {
    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: OtpResponse?
    ) = ResponseEntity(
        responseCode = responseCode,
        error = responseError,
        memberEntity = null
    )
}
