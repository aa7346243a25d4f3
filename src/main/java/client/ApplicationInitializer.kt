package client

import android.app.Application

/**
 * Work the application runs once at start, before any screen.
 */
interface ApplicationInitializer {
    fun initialize(application: Application)
}
