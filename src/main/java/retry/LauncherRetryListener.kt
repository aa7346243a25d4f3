package retry

/**
 * The launcher's retry hook: the launcher popups call it to load the remote configuration again.
 */
interface LauncherRetryListener {
    fun retry()
}
