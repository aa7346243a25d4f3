/*
 * Lists the casino tab kinds: home, explore and promotions.
 */
package com.velnedex.evlevo.casino.contracts.navigation

public enum class CasinoTabType {
    HOME,
    EXPLORE,
    PROMOTIONS,
}
