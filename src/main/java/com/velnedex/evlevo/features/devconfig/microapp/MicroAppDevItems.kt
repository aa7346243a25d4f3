/*
 * Defines each developer micro app entry as a pair: the label shown in the dev menu and the route
 * string that the dev screen passes to the navigator as a link.
 */
package com.velnedex.evlevo.features.devconfig.microapp

/**
 * The dev list shows the rows in the order the entries are declared here.
 */
enum class MicroAppDevItems(val displayName: String, val route: String) {
    OXA(
        displayName = "OXA Micro APP",
        route = "oxa"
    ),
    PAYMENT_LOBBY(
        displayName = "PaymentsLobby Micro App",
        route = "paymentsLobby"
    ),
    PAYMENT_HISTORY(
        displayName = "PaymentsHistory Micro App",
        route = "paymentHistory"
    ),
    PAYMENT_RESPONSIBLE_GAMING(
        displayName = "RG Micro App",
        route = "responsible-gaming"
    ),
    PAYMENT_GAME_HISTORY(
        displayName = "Gaming History Micro App",
        route = "gamingHistory"
    ),
    W2G_HISTORY(
        displayName = "W2G History Micro App",
        route = "w2gHistory"
    )
}
