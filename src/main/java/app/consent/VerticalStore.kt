/*
 * Saves the chosen vertical by enum name and rebuilds it from that name on read.
 */
package app.consent

import com.velnedex.evlevo.core.navigation.models.VerticalType
import persistence.KeyValueStorage
import navigation4.VerticalProvider

/**
 * Stores the selected vertical using [KeyValueStorage].
 */
class VerticalStore(
    private val storage: KeyValueStorage,
) : VerticalProvider {

    override fun setVertical(vertical: VerticalType) {
        storage.put(vertical.name, key = VERTICAL_KEY)
    }

    /**
     * No stored value gives null, and valueOf throws IllegalArgumentException if the stored name
     * matches no VerticalType constant.
     */
    override fun getVertical(): VerticalType? =
        storage.get<String?>(VERTICAL_KEY)?.let { stored ->
            VerticalType.valueOf(stored)
        }

    private companion object {
        private const val VERTICAL_KEY = "vertical"
    }
}
