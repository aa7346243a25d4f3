/*
 * Registers the device's push token with the campaign service, tagging it with the logged-in
 * member and the given site and tenant. initialize must run before registerDevice, because
 * registerDevice hands the stored Application to the registration thread.
 */
package com.velnedex.evlevo.common.push

import android.app.Application
import client.ApplicationInitializer
import login.LoginStorage
import logging.Logger
import torvaria.client.CallbackHolder
import torvaria.client.RegisterDeviceThread
import notification.AdobeConfiguration
import notification.TorvariaRegistrationCallback
import persistence.KeyValueStorage
import app.subscription.PushTokenHandler

class AdobeCampaignDependantInitializer(private val pushTokenHandler: PushTokenHandler,
                                        private val loginStorage: LoginStorage,
                                        private val storage: KeyValueStorage,
                                        private val notificationConfiguration: AdobeConfiguration
): ApplicationInitializer {

    /**
     * Set through initialize; registerDevice fails with an uninitialised property error if
     * that has not run first.
     */
    private lateinit var context: Application

    override fun initialize(application: Application) {
        this.context = application
    }

    fun registerDevice(siteName: String, tenantId: String) {
        // All the work runs inside the token callback, so registration happens only once the
        // handler delivers a token.
        pushTokenHandler.fetchToken { token ->
            Logger.log("Registering device to Adobe Campaign")
            val memberId =
                loginStorage.getMember()?.memberId ?: 0
            // A null token ends the callback without logging the registration info or starting a
            // thread.
            if(token != null) {
                // Member id 0 is sent as an empty registration id, so a guest device registers
                // without a member.
                val registrationId = if (memberId == 0) "" else "${memberId}"
                Logger.log("AdobeRegistrationInfo: memberID: $registrationId, siteName: $siteName, tenantId: $tenantId")
                // Host configuration is applied before the thread starts, so the request goes to
                // the configured host.
                notificationConfiguration.applyHostConfiguration()
                // Use this call to register member Id
                RegisterDeviceThread(CallbackHolder(), token, registrationId,
                    hashMapOf("tenantId" to tenantId, "siteName" to siteName), context,
                    TorvariaRegistrationCallback()).start()
            }
        }
    }
}
