package dfg.model

import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgIconType

/**
 * Record class representing an icon's position and type
 */
data class DfgIcon(
    val top: Float,
    val left: Float,
    val iconType: DfgIconType
)
