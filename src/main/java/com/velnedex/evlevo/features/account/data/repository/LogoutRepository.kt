/*
 * Logs the user out on the server through LogoutApi and, as a separate call, wipes the local
 * session in LoginStorage and the cookies held by CookieManager2; logout() itself clears no local
 * state.
 */
package com.velnedex.evlevo.features.account.data.repository

import app.suspend.LogoutRepositoryContract
import xm.CookieManager2
import account.LogoutEntity
import logging.Logger
import app.logout.LogoutApi
import mappers.LogoutAction
import login.LoginStorage

class LogoutRepository(
    private val logoutApi: LogoutApi,
    private val loginDataStorageApi: LoginStorage,
    private val cookieManager: CookieManager2
) : LogoutRepositoryContract {
    override suspend fun logout(): LogoutEntity {
        val response = logoutApi.runTask()
        return LogoutAction.map(response)
    }

    override fun clearCookies() {
        Logger.log("ACME COOKIES : clearCookies in LogoutRepository")
        loginDataStorageApi.clearSession()
        cookieManager.clearCookies()
    }
}
