/*
 * Holds a member's account response as Gson reads it from JSON, with each property bound to the
 * key named in its SerializedName annotation. Every setter is private, so other code can only read
 * what deserialization stored. Equality, hashing and the string form are written by hand over all
 * nineteen properties, so adding a property means updating all three methods to keep equal objects
 * hashing alike.
 */
package com.velnedex.evlevo.features.account.data.envelopes

import com.velnedex.evlevo.features.account.domain.entities.LoginChallengeResponseEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class has a no-argument constructor, so Gson runs the initializers and any key missing from
 * the JSON leaves null or false.
 */
class MemberEnvelope : Serializable {
    @SerializedName("verificationId")
    var verificationId: String? = null
        private set

    /**
     * Compared and hashed through LoginChallengeResponseEntity's own equals and hashCode, so
     * results here follow whatever that type defines.
     */
    @SerializedName("challenge")
    var challenge: LoginChallengeResponseEntity? = null
        private set

    @SerializedName("rememberMfaJwt")
    var rememberMfaJwt: String? = null
        private set

    @SerializedName("memberId")
    var memberId: Int? = null
        private set

    @SerializedName("emailVerified")
    var emailVerified: String? = null
        private set

    @SerializedName("thirdPartyGamingToken")
    var thirdPartyGamingToken: String? = null
        private set

    @SerializedName("lastLoggedInMillis")
    var lastLoggedInMillis: String? = null
        private set

    @SerializedName("username")
    var username: String? = null
        private set

    @SerializedName("points")
    var points: String? = null
        private set

    @SerializedName("loginId")
    var loginId: Int? = null
        private set

    /**
     * List equality is element-wise and ordered, so the same messages in a different order make
     * two envelopes unequal.
     */
    @SerializedName("error")
    var error: List<String>? = null
        private set

    @SerializedName("quickDepositEnabled")
    var quickDepositEnabled: String? = null
        private set

    @SerializedName("memberCurrencyId")
    var memberCurrencyId: Int? = null
        private set

    /**
     * Non-null with a false default, unlike mfaOnboarding, so an absent flag reads as false rather
     * than null.
     */
    @SerializedName("termsAndConditionsAccepted")
    var termsAndConditionsAccepted = false
        private set

    @SerializedName("documentsRequested")
    var documentsRequested = false
        private set

    @SerializedName("mfaOnboarding")
    var mfaOnboarding: Boolean? = null
        private set

    /**
     * Compared through PhoneNumberEnvelope's value-based equals, so phones with equal id, number
     * and type match.
     */
    @SerializedName("phoneNumber")
    var phoneNumber: PhoneNumberEnvelope? = null
        private set

    @SerializedName("sessionIdentity")
    var sessionIdentity: String? = null
        private set

    @SerializedName("securityQuestions")
    var securityQuestions: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this check admits only MemberEnvelope
        // instances and keeps equals symmetric.
        if (other !is MemberEnvelope) return false

        // The checks run in a different order from the declarations; order only affects how soon a
        // mismatch returns.
        if (memberId != other.memberId) return false
        if (emailVerified != other.emailVerified) return false
        if (thirdPartyGamingToken != other.thirdPartyGamingToken) return false
        if (lastLoggedInMillis != other.lastLoggedInMillis) return false
        if (username != other.username) return false
        if (points != other.points) return false
        if (loginId != other.loginId) return false
        if (error != other.error) return false
        if (quickDepositEnabled != other.quickDepositEnabled) return false
        if (memberCurrencyId != other.memberCurrencyId) return false
        if (termsAndConditionsAccepted != other.termsAndConditionsAccepted) return false
        if (documentsRequested != other.documentsRequested) return false
        if (mfaOnboarding != other.mfaOnboarding) return false
        if (phoneNumber != other.phoneNumber) return false
        if (sessionIdentity != other.sessionIdentity) return false
        if (securityQuestions != other.securityQuestions) return false
        if (verificationId != other.verificationId) return false
        if (challenge != other.challenge) return false
        if (rememberMfaJwt != other.rememberMfaJwt) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the same nineteen properties that equals compares, with null adding 0 and each
        // boolean adding 1 or 0. With only memberId = 5 set, each of the remaining 18 steps
        // multiplies by 31 and adds 0, giving 5 × 31^18 wrapped to Int.
        var result = memberId?.hashCode() ?: 0
        result = 31 * result + (emailVerified?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyGamingToken?.hashCode() ?: 0)
        result = 31 * result + (lastLoggedInMillis?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (loginId?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (quickDepositEnabled?.hashCode() ?: 0)
        result = 31 * result + (memberCurrencyId?.hashCode() ?: 0)
        result = 31 * result + (if (termsAndConditionsAccepted) 1 else 0)
        result = 31 * result + (if (documentsRequested) 1 else 0)
        result = 31 * result + (mfaOnboarding?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (sessionIdentity?.hashCode() ?: 0)
        result = 31 * result + (securityQuestions?.hashCode() ?: 0)
        result = 31 * result + (verificationId?.hashCode() ?: 0)
        result = 31 * result + (challenge?.hashCode() ?: 0)
        result = 31 * result + (rememberMfaJwt?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, in the same order that equals compares them.
     */
    override fun toString(): String {
        return "MemberEnvelope(memberId=$memberId, emailVerified=$emailVerified, thirdPartyGamingToken=$thirdPartyGamingToken, lastLoggedInMillis=$lastLoggedInMillis, username=$username, points=$points, loginId=$loginId, error=$error, quickDepositEnabled=$quickDepositEnabled, memberCurrencyId=$memberCurrencyId, termsAndConditionsAccepted=$termsAndConditionsAccepted, documentsRequested=$documentsRequested, mfaOnboarding=$mfaOnboarding, phoneNumber=$phoneNumber, sessionIdentity=$sessionIdentity, securityQuestions=$securityQuestions, verificationId=$verificationId, challenge=$challenge, rememberMfaJwt=$rememberMfaJwt)"
    }
}
