/*
 * Reads and writes the last played game name and its fun-mode flag as two keys in the SDK's
 * persistent storage. Each getter has a default for when its key is missing, and the has-methods
 * let callers tell a stored value apart from that default.
 */
package app.game.provider

import com.velnedex.evlevo.casino.contracts.storage.CasinoAPIStorageType
import app.sdk.SharedSdk

class CasinoLastPlayedStore(private val sharedSdk: SharedSdk) : CasinoStorageProvider {

    override fun hasLastPlayedGameMode(): Boolean {
        return sharedSdk.storage().contains("last_played_game_mode", CasinoAPIStorageType.PERSISTENT)
    }

    override fun getLastPlayedGameMode(): Boolean {
        // A missing value reads as true. A stored value that is not a Boolean makes the cast
        // throw.
        return sharedSdk.storage().get("last_played_game_mode", CasinoAPIStorageType.PERSISTENT) as Boolean? ?: true
    }

    override fun hasLastPlayedGame(): Boolean {
        return sharedSdk.storage().contains("last_played_game", CasinoAPIStorageType.PERSISTENT)
    }

    override fun getLastPlayedGame(): String {
        // A missing value falls back to an empty string.
        return sharedSdk.storage().get("last_played_game", CasinoAPIStorageType.PERSISTENT) as String? ?: ""
    }

    override fun saveLastPlayedGame(name: String): Boolean {
        return sharedSdk.storage().put("last_played_game", name, CasinoAPIStorageType.PERSISTENT)
    }

    override fun saveLastPlayedGameMode(isFunMode: Boolean): Boolean {
        return sharedSdk.storage().put("last_played_game_mode", isFunMode, CasinoAPIStorageType.PERSISTENT)
    }
}
