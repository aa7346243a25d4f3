package services

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * The platform services the app reads through the application context.
 */
class ServicesModule {
    fun provideResources(context: Context): Resources = context.resources

    fun provideNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    /** The sports module's own preferences file. */
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(SPORTS_PREFERENCES, Context.MODE_PRIVATE)

    private companion object {
        const val SPORTS_PREFERENCES = "sports"
    }
}
