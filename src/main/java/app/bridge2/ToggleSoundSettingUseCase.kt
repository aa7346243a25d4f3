package app.bridge2

/**
 * Turns game sound on or off, as the game page asks.
 */
interface ToggleSoundSettingUseCase {
    fun setActive(active: Boolean)
}
