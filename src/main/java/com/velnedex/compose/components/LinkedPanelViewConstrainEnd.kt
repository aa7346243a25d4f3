/*
 * Constraint block that pins a composable to its parent's end edge and centers it vertically
 * within the parent.
 */
package com.velnedex.compose.components

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkedPanelViewConstrainEnd :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.end.linkTo(constrainBlock.parent.end)
        constrainBlock.centerVerticallyTo(constrainBlock.parent)
    }
}
