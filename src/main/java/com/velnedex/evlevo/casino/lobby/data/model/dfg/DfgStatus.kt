/*
 * Three statuses, each carrying a value string identical to its constant name.
 */
package com.velnedex.evlevo.casino.lobby.data.model.dfg

enum class DfgStatus(val value: String) {
    AVAILABLE("AVAILABLE"),
    UNAVAILABLE("UNAVAILABLE"),
    IN_PROGRESS("IN_PROGRESS")
}
