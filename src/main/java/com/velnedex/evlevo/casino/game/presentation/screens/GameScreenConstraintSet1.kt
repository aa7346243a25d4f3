/*
 * Builds the screen's constraint set by making references for the bar and the web view, then
 * applying their constraint lambdas with the same variant.
 */
package com.velnedex.evlevo.casino.game.presentation.screens

import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * Constrains the in-game navigation bar and the game web view.
 * @property [variant]
 */
internal class GameScreenConstraintSet1(
    private val variant: Int,
) : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        // These ids must match the layoutId of the composables in the ConstraintLayout, or the
        // constraints reach nothing.
        val navBar = scope.createRefFor("ValdaRelBar")
        val gameWebView = scope.createRefFor("GameWebView")
        val variant = variant
        scope.constrain(navBar, GameScreenConstraintSet1_1(variant = variant))
        // The web view is placed relative to the navBar reference.
        scope.constrain(gameWebView, GameScreenConstraintSet1_2(variant = variant, navBar = navBar))
    }
}
