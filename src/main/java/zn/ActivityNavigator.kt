package zn

import android.content.Context
import android.content.Intent

/**
 * Builds the intents that open the app's activities.
 */
class ActivityNavigator {
    /**
     * An intent for [activity] carrying the extras and data of [source], so what the app was
     * opened with (a deep link, the state selector's flag) reaches the next screen.
     */
    fun intentFor(context: Context, activity: Class<*>, source: Intent?): Intent =
        Intent(context, activity).apply {
            source?.extras?.let { putExtras(it) }
            data = source?.data
        }
}
