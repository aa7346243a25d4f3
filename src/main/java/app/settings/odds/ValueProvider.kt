package app.settings.odds

import com.velnedex.evlevo.features.settings.data.constants.OddsFormat
import kotlinx.coroutines.flow.Flow

/**
 * The odds format the member chose, as a flow that follows each change.
 */
interface ValueProvider {
    fun getValue(): Flow<OddsFormat>
}
