/*
 * Persists one on/off flag per vertical, keyed by the enum constant's name.
 */
package app.consent

import com.velnedex.evlevo.core.navigation.models.VerticalType
import persistence.KeyValueStorage
import navigation4.VerticalInitStateProvider

/**
 * Stores per-vertical enabled state using [KeyValueStorage].
 */
class VerticalPreferenceStore(
    private val storage: KeyValueStorage,
) : VerticalInitStateProvider {

    /**
     * Only a stored Boolean true counts, so a missing key or any other value reads as disabled.
     */
    override fun isEnabled(verticalType: VerticalType): Boolean =
        storage.get<Any?>(verticalType.verticalKey()) == true

    override fun setEnabled(verticalType: VerticalType, enabled: Boolean) {
        storage.put(enabled, key = verticalType.verticalKey())
    }

    /**
     * The prefix and the enum name are joined with no separator.
     */
    private fun VerticalType.verticalKey(): String = "vertical${name}"
}
