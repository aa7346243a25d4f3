/*
 * Exposes the manager's odds format flow as a read-only StateFlow, fetched once at construction
 * and shared after that.
 */
package app.settings.odds

import com.velnedex.evlevo.features.settings.data.constants.OddsFormat
import kotlinx.coroutines.flow.StateFlow

class OddsFormatValueProvider(betSettingsManager: BetSettingsManager) : ValueProvider {
    private val flow: StateFlow<OddsFormat> = betSettingsManager.getFormatFlow()

    override fun getValue(): StateFlow<OddsFormat> = flow
}
