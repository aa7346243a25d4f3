/*
 * Defines the closed set of argument payloads a casino destination can receive; because they are
 * Parcelable, each can travel in a Bundle, and a when over the subclasses can be exhaustive.
 */
package com.velnedex.evlevo.casino.shared.presentation.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represent the possible destination arguments
 * */
sealed class CasinoNavigationArgument : Parcelable {

    /**
     * CashGame and DemoGame hold the same three fields, so only the subclass type tells them
     * apart.
     */
    @Parcelize
    data class CashGame(val demoUrl: String, val realUrl: String, val name: String) :
        CasinoNavigationArgument()

    @Parcelize
    data class DemoGame(val demoUrl: String, val realUrl: String, val name: String) :
        CasinoNavigationArgument()

    @Parcelize
    data class OfferInfo(val offerUrl: String) : CasinoNavigationArgument()

    @Parcelize
    data class PromotionInfo(val promotionUrl: String) : CasinoNavigationArgument()

    @Parcelize
    data class GameInformation(val gameName: String) : CasinoNavigationArgument()

    @Parcelize
    data class ValdaRelSearch(val fromValdaRel : Boolean) : CasinoNavigationArgument()

    @Parcelize
    data class LobbyCategory(val category : String) : CasinoNavigationArgument()
}
