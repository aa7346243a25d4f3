/*
 * Holds jackpot items in three separate string-keyed maps, each empty by default.
 */
package navigation2

import jackpot.JackpotItem

data class JackpotState(
    val regularJackpotMap: Map<String, JackpotItem> = emptyMap(),
    val blueprintJackpotMap: Map<String, JackpotItem> = emptyMap(),
    val redTigerJackpotMap: Map<String, JackpotItem> = emptyMap()
)
