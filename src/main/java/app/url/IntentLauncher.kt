/*
 * Starts system and external activities from a Context: restarting the app, opening a URL,
 * composing an email, dialing, and opening the app or location settings.
 */
package app.url

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import logging.Logger

public class IntentLauncher(private val context: Context) : export.IntentUtils {

    public override fun restartApp(enabled: Boolean) {
        // Without a package manager or package name there is no launch intent to restart with, so
        // the call does nothing.
        if (context.packageManager == null || context.packageName == null) {
            return
        }

        Logger.debug("STATECHANGE - restart")
        var intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
        // makeRestartActivityTask clears the existing task and makes the launcher activity its new
        // root.
        intent = Intent.makeRestartActivityTask(intent?.component)
        // The new launch can read this extra to learn the state that triggered the restart.
        intent.putExtra("LAUNCHED_BY_STATE_SELECTOR", enabled)
        ContextCompat.startActivity(context, intent, null)
    }

    public override fun openExternal(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK is needed because the context need not be an Activity, and starting an activity
        // from a non-Activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    public override fun sendEmail(url: String) {
        val message = Intent(Intent.ACTION_SENDTO).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A bare mailto: URI limits the chooser to email apps, while the recipient goes in
            // EXTRA_EMAIL as a one-element array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
        }
        context.startActivity(message)
    }

    public override fun openAppSettings() {
        // The package: URI selects this app's own details page in system settings.
        val parse = Uri.parse("package:" + context.packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, parse)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    public override fun dial(number: String) {
        val message = Intent(Intent.ACTION_DIAL).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The number is parsed as given, so the caller must supply the full URI, scheme
            // included.
            data = Uri.parse(number)
        }
        context.startActivity(message)
    }

    public override fun openLocationSettings() {
        // Opens the system's location settings, where location can be switched on.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
