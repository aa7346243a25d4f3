/*
 * Places the game web view in the space the navigation bar leaves, using the same variant test as
 * the bar: beside the bar for 2, below it otherwise.
 */
package com.velnedex.evlevo.casino.game.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints of the game web view, filling the space next to the navigation bar.
 * @property [variant]
 * @property [navBar]
 */
internal class GameScreenConstraintSet1_2(
    private val variant: Int,
    private val navBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (variant == 2) {
            // With fillToConstraints, width runs from the bar's end to the parent's end; for
            // example, a 1000-wide parent with a 120-wide bar leaves 880.
            scope.start.linkTo(navBar.end)
            scope.end.linkTo(scope.parent.end)
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.matchParent
        } else {
            // Height fills from the bar's bottom to the parent's bottom, while width matches the
            // parent.
            scope.top.linkTo(navBar.bottom)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.width = Dimension.matchParent
            scope.height = Dimension.fillToConstraints
        }
    }
}
