/*
 * Passes each requested active state straight through to the sound setting source.
 */
package app.bridge2

import app.sound.SoundSettingSource

class ForwardingToggle(private val source: SoundSettingSource) : ToggleSoundSettingUseCase {
    override fun setActive(active: Boolean) = source.setActive(active)
}
