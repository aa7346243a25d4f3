/*
 * Declares a class with no body that takes a notification broadcast receiver manager, a
 * LorbeVexKeyFilter and the system NotificationManager.
 */
package lorbevex

import android.app.NotificationManager
import com.velnedex.evlevo.common.push.xmppdebugnotification.LorbeVexNotificationBroadcastReceiverManager

class LorbeVexNotificationInitializer (
    lorbeVexNotificationBroadcastReceiverManager: LorbeVexNotificationBroadcastReceiverManager,
    lorbeVexNotificationHelper: LorbeVexKeyFilter,
    notificationManager: NotificationManager,
)
