/*
 * Converts a member login envelope into a ResponseEntity by way of BaseEntityMapper.map, copying
 * the envelope's fields into a MemberEntity.
 */
package mappers

import account.MemberEntity
import account.PhoneNumber
import account.ResponseEntity
import account.ResponseError
import com.velnedex.evlevo.features.account.data.envelopes.MemberEnvelope
import com.velnedex.evlevo.features.account.data.envelopes.PhoneNumberEnvelope

/**
 * As an object it holds no state and is used through the map method it inherits.
 */
object MemberLoginMapper : BaseEntityMapper<MemberEnvelope, ResponseEntity>() {
    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: MemberEnvelope?
    ) =
        ResponseEntity(
            responseCode = responseCode,
            error = responseError,
            memberEntity = entity?.run {
                // A null envelope, as on every error path of map, leaves memberEntity null.
                // Otherwise the fields are copied one to one, except that a null sessionIdentity
                // becomes an empty string.
                MemberEntity(
                    memberId = memberId,
                    emailVerified = emailVerified,
                    thirdPartyGamingToken = thirdPartyGamingToken,
                    lastLoggedInMillis = lastLoggedInMillis,
                    username = username,
                    points = points,
                    loginId = loginId,
                    error = error,
                    quickDepositEnabled = quickDepositEnabled,
                    memberCurrencyId = memberCurrencyId,
                    termsAndConditionsAccepted = termsAndConditionsAccepted,
                    documentsRequested = documentsRequested,
                    mfaOnboarding = mfaOnboarding,
                    phoneNumber = (phoneNumber ?: PhoneNumberEnvelope(0)).let {
                        // A missing phoneNumber is replaced with PhoneNumberEnvelope(0), so a
                        // non-null envelope always yields a PhoneNumber, whose id becomes
                        // countryId.
                        PhoneNumber(
                            countryId = it.id,
                            number = it.number,
                            type = it.type
                        )
                    },
                    sessionIdentity = sessionIdentity ?: "",
                    securityQuestions = securityQuestions,
                    verificationId = verificationId,
                    challenge = challenge,
                    rememberMfaJwt = rememberMfaJwt,
                )
            }
        )
}
