package app.settings.odds

import com.velnedex.evlevo.features.settings.data.constants.OddsFormat
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The odds format the member chose, kept across launches.
 */
interface BetSettingsManager {
    suspend fun setOddsFormat(format: OddsFormat)
    fun getOddsFormat(): OddsFormat
    suspend fun resetOddsFormat()
    fun getFormatFlow(): MutableStateFlow<OddsFormat>
}
