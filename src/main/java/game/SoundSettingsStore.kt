/*
 * Keeps the game sound on/off choice in shared SDK storage, under one key that both methods use.
 */
package game

import com.velnedex.evlevo.casino.contracts.storage.CasinoAPIStorageType
import gameapi.SoundSettingsRepository
import app.sdk.SharedSdk

class SoundSettingsStore(private val sharedSdk: SharedSdk) : SoundSettingsRepository {
    override fun setSoundEnabled(isSoundEnabled: Boolean) {
        // The key and storage type must match the read, or the stored choice goes unseen.
        sharedSdk.storage().put("SOUND_SETTING_KEY", isSoundEnabled, CasinoAPIStorageType.PERSISTENT)
    }

    // Sound is on unless a stored setting says otherwise
    override fun isSoundEnabled(): Boolean =
        (sharedSdk.storage().get("SOUND_SETTING_KEY", CasinoAPIStorageType.PERSISTENT) as Boolean?) ?: true
}
