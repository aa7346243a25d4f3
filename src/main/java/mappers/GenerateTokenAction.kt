package mappers

import account.ResponseError
import app.api.model.BiometricResponseEnvelope

/**
 * The fingerprint token the generate-token answer carries; null on any failure.
 */
object GenerateTokenAction : BaseEntityMapper<BiometricResponseEnvelope, String?>() {
    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: BiometricResponseEnvelope?
    ) = entity?.fingerprintIdToken
}
