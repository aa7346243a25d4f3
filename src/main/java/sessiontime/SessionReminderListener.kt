package sessiontime

import android.content.Context

/**
 * Drives the session reminder from the game and activity lifecycle.
 */
interface SessionReminderListener {
    fun onGameEventStatusChanged(active: Boolean?)

    fun onDalnoRioTriggered(context: Context?, totalPlayTime: Long)

    fun onResume()
}
