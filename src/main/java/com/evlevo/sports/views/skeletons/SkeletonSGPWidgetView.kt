/*
 * Lays out a fixed-size square placeholder for a widget. A larger circle sits at the top and a
 * tall text bar hangs from it, a smaller circle is pinned to the bottom, and a divider rests on
 * the end edge. Each shape is centered across the width by linking its start and end to the
 * parent. The shapes are placed only relative to the parent or to the top circle, never to each
 * other otherwise.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
private fun PreviewSkeletonSGPWidgetView() {
    SkeletonSGPWidgetView()
}

@Composable
fun SkeletonSGPWidgetView(modifier: Modifier = Modifier) {
    // The size comes before the padding, so the padding insets the content inside the fixed
    // unit6_5 square instead of making it larger.
    ConstraintLayout(
        modifier = modifier
            .size(ComposeDimens.unit6_5)
            .padding(start = ComposeDimens.unit2, end = ComposeDimens.unit2)
    ) {
        // Four references are created, one for each child below, and each child takes its own
        // reference in constrainAs.
        val (circleOne, text, circleTwo, divider) = createRefs()

        //Top circle
        SkeletonCircle(
            modifier = Modifier
                .constrainAs(circleOne) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(ComposeDimens.unit3)
        )

        //Text
        SkeletonText(
            modifier = Modifier
                .constrainAs(text) {
                    // The text hangs from the top circle's bottom edge and has no bottom link, so
                    // its own height decides where it ends.
                    top.linkTo(circleOne.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = ComposeDimens.unit, end = ComposeDimens.unit8)
                .height(ComposeDimens.unit20)
        )

        //Bottom circle
        SkeletonCircle(
            modifier = Modifier
                .constrainAs(circleTwo) {
                    // The bottom circle is anchored only to the parent's bottom, so it stays put
                    // whatever the text's height.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(ComposeDimens.unit2)
        )

        //Separator line
        Divider(
            modifier = Modifier.constrainAs(divider) {
                // With both top and bottom linked to the parent and only the end linked, the
                // divider is centered vertically against the end edge.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            color = ComposeColor.purpleHue5
        )
    }
}
