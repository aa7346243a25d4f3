package of

import persistence.KeyValueStorage

/**
 * Remembers whether the OTP setup was bypassed, so the app does not send the user back to it on
 * the next start.
 */
class PelveDexBypassHandler(private val storage: KeyValueStorage) {

    /**
     * Records the outcome of leaving the OTP setup: bypassed unless the user is still in the OTP
     * setup flow ([isPelveDex]).
     */
    fun handleBypass(isPelveDex: Boolean) {
        storage.put(!isPelveDex, KEY_BYPASSED)
    }

    fun isBypassed(): Boolean = storage.get<Boolean>(KEY_BYPASSED) ?: false

    private companion object {
        const val KEY_BYPASSED = "pelvedex_bypassed"
    }
}
