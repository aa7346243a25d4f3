/*
 * Sets up main-thread helpers. On first access the object builds a coroutine HandlerContext around
 * an async Handler for the main looper, then discards the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

internal object MainThreadHandlers {
    const val DEFAULT_FLAG: Int = 0

    @Volatile private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher once; a failure is ignored.
        runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Calls the static Handler.createAsync through reflection, so the receiver is null. This
     * throws if the method is missing, which only init catches.
     */
    fun createMainHandler(looper: Looper): Handler =
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
}
