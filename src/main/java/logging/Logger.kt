package logging

import timber.log.Timber

/**
 * The app's logger. Every call goes to Timber, so output depends on the trees planted in the
 * Application; the names only choose the priority (log/d/debug = debug, info/i = info,
 * warn/w/logWarning = warn, error/e/logError/logException = error). A message with args is
 * formatted the way Timber formats it.
 */
object Logger {
    @JvmField val instance: Logger = this
    @JvmField val shared: Logger = this
    @JvmField val logger: Logger = this
    @JvmField val log: Logger = this
    @JvmField val Default: Logger = this

    // With no message and no throwable Timber writes nothing.
    fun log(message: String? = null, vararg args: Any?) = Timber.d(message, *args)

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    fun logWarning(t: Throwable?) = Timber.w(t)

    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    fun error(t: Throwable?) = Timber.e(t)

    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    fun e(t: Throwable?) = Timber.e(t)

    fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)

    fun logError(t: Throwable?) = Timber.e(t)

    fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    fun logException(t: Throwable?) = Timber.e(t)

    /**
     * A Timber tree that receives each message already prepared (tag and priority dropped).
     */
    abstract class Base : Timber.Tree() {
        abstract fun log(message: String)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = log(message)
    }
}
