package com.velnedex.evlevo.casino.contracts.routing

/***
 * Represents the actions needed when a new screen is opened
 * @param success: represents the action needed after the screen successfully returned a result.
 * @param failure: represents the action needed after the screen didn't return a result, with the related requirement
 * @param inProgress: represents the action needed in case the event is in progress.
 * @param default: represents the default action
 */
public data class CasinoRouteAction(
    val success: (() -> Unit)? = {},
    val failure: ( (CasinoRouteRequirement) -> Unit)? = {},
    val inProgress: (() -> Unit)? = {},
    val default: (() -> Unit)? = {}
)
