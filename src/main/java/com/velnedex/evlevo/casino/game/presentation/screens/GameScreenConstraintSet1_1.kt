/*
 * Pins the navigation bar as a full-height column at the start edge when variant is 2. Any other
 * value makes it a full-width row at the top.
 */
package com.velnedex.evlevo.casino.game.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints of the navigation bar: along the start edge for variant 2, along the top otherwise.
 * @property [variant]
 */
internal class GameScreenConstraintSet1_1(
    private val variant: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (variant == 2) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.bottom.linkTo(scope.parent.bottom)
            // preferredWrapContent gives the bar its content's width within the constraints, while
            // fillToConstraints stretches it from parent top to bottom.
            scope.width = Dimension.preferredWrapContent
            scope.height = Dimension.fillToConstraints
        } else {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            // Width spans parent start to end; height follows the content.
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.wrapContent
        }
    }
}
