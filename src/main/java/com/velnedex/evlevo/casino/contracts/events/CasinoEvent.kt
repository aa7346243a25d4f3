/*
 * Names two casino events as bare enum constants, with no string labels.
 */
package com.velnedex.evlevo.casino.contracts.events

enum class CasinoEvent {
    FirstDepositClosed, DepositSuccessFull
}
