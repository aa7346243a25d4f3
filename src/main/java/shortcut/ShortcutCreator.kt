package shortcut

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Adds a launcher shortcut that opens an activity of this app directly.
 */
class ShortcutCreator(private val context: Context) {

    /**
     * Publishes (or updates) the dynamic shortcut for [activity]; its id is the activity's name,
     * so calling again for the same activity replaces the shortcut instead of adding another.
     */
    fun create(activity: Class<*>) {
        val intent = Intent(context, activity).setAction(Intent.ACTION_VIEW)
        val builder = ShortcutInfoCompat.Builder(context, activity.name)
            .setShortLabel(SHORT_LABEL)
            .setLongLabel(LONG_LABEL)
            .setIntent(intent)
        // The app's own icon, when the manifest names one.
        context.applicationInfo.icon.takeIf { it != 0 }?.let {
            builder.setIcon(IconCompat.createWithResource(context, it))
        }
        val shortcut = builder.build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    private companion object {
        const val SHORT_LABEL = "Dev config"
        const val LONG_LABEL = "Developer configuration"
    }
}
