/*
 * Fetches the current member and turns its response code into a MemberResponse. A success-range
 * code saves the returned member entity, if there is one, then marks the session logged in and
 * saves the server time; success is reported either way. Code 9999 gives a generic failure with no
 * side effects. Any other code triggers logout, then builds an exception from the code and error.
 */
package com.velnedex.evlevo.features.account.domain.usecases.updatemember

import app.fetch2.SuspendFetcher
import app.login2.LoginExceptionFactory
import datasource.MemberDataSource
import datasource.SessionDataSource
import responsecode.SuccessCodeRange
import com.velnedex.evlevo.shared.models.exception.LoginException
import member.MemberResponse
import logging.Logger
import com.velnedex.evlevo.features.account.domain.usecases.logout.helper.LogoutActionsHelper

class UpdateMemberUseCase(
    private val memberDataSource: MemberDataSource,
    private val sessionDataSource: SessionDataSource,
    private val logoutActionsHelper: LogoutActionsHelper
) : SuspendFetcher {

    /**
     * No try block here, so an exception from getMember, saveMember or the session calls reaches
     * the caller.
     */
    override suspend fun fetch(): MemberResponse {
            val result = memberDataSource.getMember()
            return when (result.responseCode) {
                in SuccessCodeRange.range -> {

                    result.memberEntity?.let {
                        memberDataSource.saveMember(it)
                        sessionDataSource.apply {
                            setLoggedIn(isLoggedIn = true)
                            saveServerTime()
                        }
                        MemberResponse(
                            success = true,
                            exception = LoginException.Irrelevant()
                        )
                    } ?: run {
                        // A null entity still reports success but leaves the stored member and
                        // session untouched.
                        MemberResponse(
                            success = true,
                            exception = LoginException.Irrelevant()
                        )
                    }
                }

                // Reached only if 9999 falls outside the success range, because when takes the
                // first matching branch.
                9999 -> {
                    MemberResponse(
                        success = false,
                        exception = LoginException.Generic()
                    )
                }

                else -> {
                    Logger.instance.log("JORDAN : call to logout in UpdateMemberDataUseCase")
                    logoutActionsHelper.performLogout()
                    MemberResponse(
                        success = false,
                        exception = LoginExceptionFactory.create(
                            result.responseCode,
                            result.error
                        )
                    )
                }
            }
    }
}
