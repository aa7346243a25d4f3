package notification

import android.app.NotificationManager

/**
 * Holds the configuration and manager for channel setup; channelId stays null until assigned.
 */
class NotificationChannelSetup(
    private val notificationConfiguration: AdobeConfiguration,
    private val notificationManager: NotificationManager) {

    var channelId: String? = null
}
