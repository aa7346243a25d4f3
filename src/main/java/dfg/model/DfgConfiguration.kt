/*
 * Pairs a game skin with a typed DfgStatus and optional summary and winners.
 */
package dfg.model

import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgStatus

data class DfgConfiguration(
    val gameSkin: String,
    val status: DfgStatus,
    val summary: DfgSummary?,
    val winnersDetails: DfgWinners?
)
