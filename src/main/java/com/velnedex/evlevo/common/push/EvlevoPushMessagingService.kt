/*
 * Handles incoming push messages when the push notifications feature is enabled. Each message that
 * carries both _mId and _dId is reported to the tracking thread and then posted as a notification
 * whose tap opens DeepLinkActivity. The payload keys drive every step: channel_id picks the
 * channel, path becomes the deep link, title and _msg fill the text. The feature check runs in
 * both onCreate and onMessageReceived. A new token leads to device registration through the
 * injected initializer.
 */
package com.velnedex.evlevo.common.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import app.modules.ModuleRegistry
import com.velnedex.evlevo.R
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.ui.common.deeplink.DeepLinkActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import features.FeatureFlags2
import logging.Logger
import torvaria.client.CallbackHolder
import torvaria.client.TrackLinkTypeOneThread
import notification.AdobeConfiguration
import notification.BasePushMessagingService
import notification.TorvariaRegistrationCallback
import notification.NotificationChannelSetup
import persistence.KeyValueStorage
import java.net.URL
import java.util.Random
import javax.inject.Inject

class EvlevoPushMessagingService: BasePushMessagingService() {

    @Inject
    lateinit var storage: KeyValueStorage

    @Inject
    lateinit var notificationConfiguration: AdobeConfiguration

    @Inject
    lateinit var notificationHandler: NotificationChannelSetup

    @Inject
    lateinit var adobeInitializer: AdobeCampaignDependantInitializer

    /**
     * Used only to read the feature flags that gate Firebase setup and message handling.
     */
    @Inject
    lateinit var sdk: ModuleRegistry

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialised only when push notifications are enabled.
        if(FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.PUSH_NOTIFICATIONS))
            FirebaseApp.initializeApp(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if(FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.PUSH_NOTIFICATIONS)) {
            val messageData = message.data
            Logger.log("Notification Message Data: $messageData Body: ${message.notification?.body}")
            val messageId = messageData["_mId"]
            val deliveryId = messageData["_dId"]
            val trackingId = messageData["trackingID"]
            var channelId = messageData["channel_id"]
            // Messages missing either id are neither tracked nor shown.
            if (messageId != null && deliveryId != null) {
                // Track the received message
                notificationConfiguration.applyHostConfiguration()
                // messageId is converted with toInt, so a non-numeric _mId throws here before any
                // notification is built.
                TrackLinkTypeOneThread(
                    CallbackHolder(),
                    messageId.toInt(),
                    deliveryId,
                    TorvariaRegistrationCallback()
                ).start()
                val description = messageData["_msg"]

                with(notificationHandler.configuration) {
                    //to make sure notification always appear, we are using default channelCategory if none was specified in message payload
                    if (channelId.isNullOrBlank()) {
                        channelId = resources.getString(R.string.notification_channel_id)
                    }
                    val channelName: CharSequence =
                        resources.getString(R.string.notification_channel_name)
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    // The channel is built and registered on every message, using the payload
                    // channel or the default resource id.
                    val mChannel = NotificationChannel(channelId, channelName, importance)
                    mChannel.description = resources.getString(R.string.notification_channel_description)

                    //Register the newly created channel with the notification manager
                    notificationHandler.notificationManager.createNotificationChannel(mChannel)

                    val path = messageData["path"]
                    val deeplinkIntent = Intent(
                        this@EvlevoPushMessagingService,
                        DeepLinkActivity::class.java
                    )
                    path?.let {
                        if (path.isNotBlank()) {
                            val convPath = path.removePrefix("/")
                            // A path that already contains stateSpecificUrl keeps only the path
                            // part of its URL, dropping scheme, host and query. Any other path has
                            // its leading slash removed and is appended to stateSpecificUrl, so
                            // "/promo/a" becomes stateSpecificUrl + "promo/a".
                            val finalPath = if (path.contains(notificationHandler.stateSpecificUrl)) {
                                URL(path).path
                            } else notificationHandler.stateSpecificUrl + convPath
                            deeplinkIntent.data = Uri.parse(finalPath)
                            // The same parsed Uri is set as intent data and also passed as the
                            // "path" extra.
                            deeplinkIntent.putExtra("path", Uri.parse(finalPath))

                        }
                    }
                    deeplinkIntent.action = "action.deeplink"
                    // Both ids travel with the intent so the opening activity receives them along
                    // with the optional trackingID.
                    deeplinkIntent.putExtra("_dId", deliveryId)
                    deeplinkIntent.putExtra("_mId", messageId)
                    trackingId?.let { deeplinkIntent.putExtra("trackingID", it) }
                    // The tap starts DeepLinkActivity in a new task and clears whatever task was
                    // there.
                    deeplinkIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Each notification uses its own id as request code. Android matches pending
                    // intents by action, data, component and request code, ignoring extras, so
                    // intents differing only in extras would otherwise resolve to the same one.
                    val notificationId = Random().nextInt()
                    val pendingIntent = PendingIntent.getActivity(
                        this@EvlevoPushMessagingService,
                        notificationId,
                        deeplinkIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                    // channelId cannot be null here, since a null or blank value was replaced with
                    // the default above.
                    var notification = Notification.Builder(
                        this@EvlevoPushMessagingService,
                        channelId!!
                    )
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(messageData["title"])
                        .setAutoCancel(true)
                        .setColor(getColor(R.color.bally_red))
                        .setContentIntent(pendingIntent)
                    // Without _msg the notification shows only its title; with it the text also
                    // expands in big-text style.
                    description?.let {
                        notification = notification.setContentText(it)
                        notification =
                            notification.setStyle(Notification.BigTextStyle().bigText(it))
                    }
                    // The random id doubles as the notification id, so each message posts a
                    // separate notification instead of replacing an earlier one.
                    notificationHandler.notificationManager.notify(notificationId, notification.build())
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is not passed on; registerDevice fetches the token again through the
        // handler and registers with empty site name and tenant id.
        adobeInitializer.registerDevice("","")
    }
}
