package di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Gets an entry point of the application component.
 */
object EntryPointResolver {
    fun <T : Any> resolve(entryPoint: Class<T>, context: Context): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
