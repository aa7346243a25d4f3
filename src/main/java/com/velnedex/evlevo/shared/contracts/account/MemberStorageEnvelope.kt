/*
 * Holds a member's account and session details as one Java-serializable value, and its nested
 * phone envelope is serializable too.
 */
package com.velnedex.evlevo.shared.contracts.account

import java.io.Serializable

/**
 * All fields except the two Booleans are nullable. With no serialVersionUID, changing the fields
 * breaks reading older serialized copies.
 */
data class MemberStorageEnvelope(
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
    val phoneNumber: PhoneNumberStorageEnvelope?,
    val sessionIdentity: String?,
    val securityQuestions: List<String>?,
    val verificationId: String?,
    val rememberMfaJwt: String?
) : Serializable
