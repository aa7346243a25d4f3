/*
 * Handles an incoming link intent without showing any UI, all in a single onCreate pass. It logs
 * the intent and, when the extras carry both tracking ids, starts a background tracking thread. It
 * then hands the link string to the view model's executor unless the link contains onelink.me.
 * Finally it opens LauncherActivity and finishes itself.
 */
package com.velnedex.evlevo.ui.common.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import javax.inject.Inject
import logging.Logger
import notification.NotificationRegistration
import notification.TorvariaRegistrationCallback
import torvaria.client.CallbackHolder
import torvaria.client.TrackLinkTypeTwoThread

internal class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    lateinit var adobeTracking: NotificationRegistration

    private val viewModel by viewModels<DeepLinkViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataUri = intent
        Logger.log("DEEPLINK arrives : $dataUri")

        // Deeplink with Adobe tracker
        val tracking = adobeTracking
        val bundle = intent.extras
        if (bundle != null) {
            val dId = bundle.getString("_dId")
            val mID = bundle.getString("_mId")
            // Both ids must be present; mID must also be numeric text, because toInt() throws on
            // anything else.
            if (dId != null && mID != null) {
                tracking.configuration.applyHostConfiguration()
                val callbackHolder = CallbackHolder()
                TrackLinkTypeTwoThread(callbackHolder, mID.toInt(), dId, TorvariaRegistrationCallback()).start()
            }
        }

        val link = intent.dataString

        // A null dataString makes contains yield null, and null != true is true, so the executor
        // still runs and receives null.
        if (link?.contains("onelink.me") != true) {
            viewModel.deepLinkExecutor.execute(link)
        }

        // This runs on every path, after any executor call, so the launcher always replaces this
        // activity.
        startActivity(Intent(this, LauncherActivity::class.java))
        finish()
    }
}
