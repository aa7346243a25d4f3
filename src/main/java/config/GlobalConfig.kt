package config

import android.content.Context

/**
 * App-wide settings the sports views read without injection.
 */
object GlobalConfig {

    /**
     * The preferences file the sports module stores its league lists in: the default shared
     * preferences of the app, named after its package.
     */
    fun provideSharedPrefsFileName(context: Context): String = context.packageName + "_preferences"
}
