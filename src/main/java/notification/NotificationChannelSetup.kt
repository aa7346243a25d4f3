package notification

import android.app.NotificationManager
import app.environment.EnvironmentProvider

/**
 * Holds the configuration and manager for channel setup; channelId stays null until assigned.
 */
class NotificationChannelSetup(
    val configuration: AdobeConfiguration,
    val notificationManager: NotificationManager,
    private val environmentProvider: EnvironmentProvider) {

    var channelId: String? = null

    /**
     * The chosen state's URL, which a push message's path is joined onto.
     */
    val stateSpecificUrl: String
        get() = environmentProvider.getStateSpecificCdnUrl()
}
