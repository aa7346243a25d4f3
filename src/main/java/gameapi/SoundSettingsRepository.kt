package gameapi

/**
 * Whether game sound is on; kept across sessions.
 */
interface SoundSettingsRepository {
    fun setSoundEnabled(isSoundEnabled: Boolean)

    fun isSoundEnabled(): Boolean
}
