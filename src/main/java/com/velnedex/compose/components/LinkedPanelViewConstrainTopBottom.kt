/*
 * Constraint block that stretches a composable between two siblings, starting 10dp after topRef's
 * end and ending 10dp before bottomRef's start, centered vertically in the parent.
 */
package com.velnedex.compose.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LinkedPanelViewConstrainTopBottom(
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.start.linkTo(
            this@LinkedPanelViewConstrainTopBottom.topRef.end, 10.dp
        )
        constrainBlock.centerVerticallyTo(constrainBlock.parent)
        constrainBlock.end.linkTo(
            this@LinkedPanelViewConstrainTopBottom.bottomRef.start, 10.dp
        )
        // fillToConstraints makes the width span exactly the gap left between the two 10dp
        // margins.
        constrainBlock.width = Dimension.fillToConstraints
    }
}
