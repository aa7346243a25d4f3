/*
 * Four fixed icon kinds whose ordinals and values() follow declaration order.
 */
package com.velnedex.evlevo.casino.lobby.data.model.dfg

enum class DfgIconType {
    PLAYED,
    OPEN,
    CLOSED,
    MISSED
}
