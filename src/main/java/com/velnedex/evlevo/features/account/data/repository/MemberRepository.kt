/*
 * Fetches the current member from the remote member API, converting the response with
 * MemberLoginMapper, and persists a member entity to login storage. Saving copies each field of
 * the entity one to one into a storage envelope, turning the phone number into its own nested
 * envelope. The two methods share no state and need no order of calls, so what is fetched is not
 * stored here unless a caller passes it to saveMember.
 */
package com.velnedex.evlevo.features.account.data.repository

import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import com.velnedex.evlevo.shared.contracts.account.PhoneNumberStorageEnvelope
import datasource.MemberDataSource
import account.MemberEntity
import login.LoginStorage
import mappers.MemberLoginMapper
import app.account.member.MemberApi

class MemberRepository(
    private val memberApi: MemberApi,
    private val loginStorage: LoginStorage,
) :
    MemberDataSource {
    /**
     * The result is whatever MemberLoginMapper produces from the raw API response; this class adds
     * no caching or error handling of its own.
     */
    override suspend fun getMember() = MemberLoginMapper.map(memberApi.fetchMember())

    override suspend fun saveMember(entity: MemberEntity) {
        loginStorage.saveMemberData(
            MemberStorageEnvelope(
                memberId = entity.memberId,
                emailVerified = entity.emailVerified,
                thirdPartyGamingToken = entity.thirdPartyGamingToken,
                lastLoggedInMillis = entity.lastLoggedInMillis,
                username = entity.username,
                points = entity.points,
                loginId = entity.loginId,
                error = entity.error,
                quickDepositEnabled = entity.quickDepositEnabled,
                memberCurrencyId = entity.memberCurrencyId,
                termsAndConditionsAccepted = entity.termsAndConditionsAccepted,
                documentsRequested = entity.documentsRequested,
                mfaOnboarding = entity.mfaOnboarding,
                phoneNumber = entity.phoneNumber.run {
                    // Only the phone number is reshaped: its countryId goes into the envelope's id
                    // field, while number and type are read from the phone number itself, since it
                    // is the receiver of run.
                    PhoneNumberStorageEnvelope(
                        id = countryId,
                        number = number,
                        type = type
                    )
                },
                sessionIdentity = entity.sessionIdentity,
                securityQuestions = entity.securityQuestions,
                verificationId = entity.verificationId,
                rememberMfaJwt = entity.rememberMfaJwt
            )
        )
    }
}
