/*
 * Constraint block that pins a composable to its parent's start edge and centers it vertically
 * within the parent.
 */
package com.velnedex.compose.components

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkedPanelViewConstrainCenter :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.start.linkTo(constrainBlock.parent.start)
        constrainBlock.centerVerticallyTo(constrainBlock.parent)
    }
}
