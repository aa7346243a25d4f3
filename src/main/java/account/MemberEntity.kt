/*
 * Describes a member after login: identity, session and token fields, verification and onboarding
 * flags, security questions, and an optional login challenge.
 */
package account

import com.velnedex.evlevo.features.account.domain.entities.LoginChallengeResponseEntity

/**
 * Only termsAndConditionsAccepted, documentsRequested and phoneNumber are non-nullable; every
 * other field may be null.
 */
data class MemberEntity(
    val memberId: Int?,
    val emailVerified: String?,
    val thirdPartyGamingToken: String?,
    val lastLoggedInMillis: String?,
    val username: String?,
    val points: String?,
    val loginId: Int?,
    val error: List<String>?,
    val quickDepositEnabled: String?,
    val memberCurrencyId: Int?,
    val termsAndConditionsAccepted: Boolean,
    val documentsRequested: Boolean,
    val mfaOnboarding: Boolean?,
    val phoneNumber: PhoneNumber,
    val sessionIdentity: String?,
    val securityQuestions: List<String>?,
    val verificationId: String?,
    val challenge: LoginChallengeResponseEntity?,
    val rememberMfaJwt: String?
)
