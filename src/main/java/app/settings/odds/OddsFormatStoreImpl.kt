/*
 * Persists the chosen odds format in key-value storage under odds_format_selected and mirrors it
 * in a state flow that observers read through getFormatFlow. Set and reset write storage before
 * updating the flow. The flow starts from whatever getOddsFormat reads at construction.
 */
package app.settings.odds

import com.velnedex.evlevo.features.settings.data.constants.OddsFormat
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.KeyValueStorage

class OddsFormatStoreImpl(private val storage: KeyValueStorage) : BetSettingsManager {
    private val formatFlow = MutableStateFlow(getOddsFormat())

    override suspend fun setOddsFormat(format: OddsFormat) {
        storage.put(format.apiValue, "odds_format_selected")
        formatFlow.value = format
    }

    override fun getOddsFormat(): OddsFormat {
        val storedValue = storage.get<String>("odds_format_selected") ?: "american"
        // Unknown stored values fall back to American odds.
        return OddsFormat.values().find { it.apiValue == storedValue } ?: OddsFormat.US
    }

    override suspend fun resetOddsFormat() {
        storage.put("american", "odds_format_selected")
        formatFlow.value = OddsFormat.US
    }

    override fun getFormatFlow(): MutableStateFlow<OddsFormat> {
        return formatFlow
    }
}
