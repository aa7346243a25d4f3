package com.velnedex.evlevo.features.account.domain.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import logging.Logger

/**
 * 1. Connects to the SMS User Consent API (SmsRetriever).
 * 2. Launches the System Dialog when a message is detected.
 * 3. Extracts the 6-digit code from the retrieved message.
 */
@Composable
internal fun SmsRetrieverUserConsentManager(
    onSmsReceived: (code: String) -> Unit
) {
    val context = LocalContext.current
    // State to track if we should be listening for messages
    val isListening = remember { mutableStateOf(false) }

    // Launcher for the User Consent Intent
    val consentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // Regex to find the 6-digit code in the message string
            val code = message?.let { "\\d{6}".toRegex().find(it)?.value }

            // The regex takes the first six consecutive digits, so "1234567" yields "123456"; with
            // no match the callback is skipped but listening still stops.
            code?.let { onSmsReceived(it) }
            isListening.value = false // Stop listening once handled
        } else {
            // Consent denied or cancelled. User can type the code manually.
            Logger.instance.log("Consent denied. User can type OTC manually.")
        }
    }

    // Start Listening
    LaunchedEffect(Unit) {
        val client = SmsRetriever.getClient(context)
        client.startSmsUserConsent(null) // null: no sender filter
        .addOnSuccessListener {
            // The receiver below is registered only after consent starts successfully; a failed
            // start leaves nothing listening.
            isListening.value = true
        }
    }

    // Handle the incoming broadcast messages
    if (isListening.value) {
        // Wait for the SmsRetriever.SMS_RETRIEVED_ACTION broadcast.
        SystemBroadcastReceiver(
            systemAction = SmsRetriever.SMS_RETRIEVED_ACTION,
            onSystemEvent = { intent ->
                if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                    val extras = intent.extras
                    if (extras != null) {
                        val status = extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
                        // A missing status matches neither branch, so the broadcast is ignored.
                        when (status?.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // Get the Consent Intent and launch the system UI dialog
                                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                // Without the catch, a device with no activity for the consent
                                // intent would crash here.
                                try {
                                    consentLauncher.launch(consentIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Logger.instance.logError(e, "Activity Not found for SMS consent API")
                                }
                            }

                            // Timeout only logs; isListening stays true, so the receiver remains
                            // registered.
                            CommonStatusCodes.TIMEOUT -> {
                                // Timeout/failed to get message.
                                Logger.instance.log("Timeout in sms verification receiver")

                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Registers a receiver for [systemAction] while in composition and forwards each broadcast to [onSystemEvent].
 */
@Composable
internal fun SystemBroadcastReceiver(
    systemAction: String,
    onSystemEvent: (intent: Intent?) -> Unit
) {
    val context = LocalContext.current
    // Always call the latest callback without re-registering the receiver
    val currentOnSystemEvent = rememberUpdatedState(onSystemEvent)

    // Keyed on context and action: a change to either unregisters the old receiver and registers a
    // new one.
    DisposableEffect(context, systemAction) {
        val intentFilter = IntentFilter(systemAction)
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                currentOnSystemEvent.value(intent)
            }
        }
        // With SEND_PERMISSION, only senders holding that permission can deliver this broadcast;
        // other actions accept any sender.
        val broadcastPermission = if (systemAction == SmsRetriever.SMS_RETRIEVED_ACTION) {
            SmsRetriever.SEND_PERMISSION
        } else {
            null
        }
        // A null scheduler delivers onReceive on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcast, intentFilter, broadcastPermission, null, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(broadcast, intentFilter, broadcastPermission, null)
        }
        onDispose {
            context.unregisterReceiver(broadcast)
        }
    }
}
