package app.sound

/**
 * Where the game sound setting is kept: on or off, as the game page last asked.
 */
fun interface SoundSettingSource {
    fun setActive(active: Boolean)
}
