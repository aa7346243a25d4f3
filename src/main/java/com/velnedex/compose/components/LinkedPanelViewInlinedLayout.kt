/*
 * Draws a two-step progress indicator inside a ConstraintLayout scope. A filled 28dp circle for
 * step one sits at the start, a bordered 28dp circle for step two sits at the end, and a 4dp
 * divider stretches between them. Step one shows the number 1 while step is 0 and a tick icon
 * otherwise. The scope's helper hash code is read before the scope is reset and compared
 * afterwards, and onChanged is called when the two differ.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.getBallyColors
import androidx.compose.ui.text.font.FontWeight

class LinkedPanelViewInlinedLayout(
    val scope: ConstraintLayoutScope,
    changed: Int,
    val onChanged: () -> Unit,
    val color: Color,
    val step: Int
) {
    @Composable
    operator fun invoke() {
        // Snapshot taken before reset, so the check at the end can tell whether building this
        // content changed the scope's helpers.
        val componentRed = scope.helpersHashCode
        // Clears state from any earlier run before the three references are created.
        scope.reset()
        // The three references are linked to each other by the constraint blocks below, and the
        // divider's constraints depend on the other two.
        val (stepOneRef, dividerRef, stepTwoRef) = scope.createRefs()
        Column(
            modifier = with(scope) {
                Modifier
                    .background(color, RoundedCornerShape(14.dp))
                    .width(28.dp)
                    .height(28.dp)
                    .constrainAs(stepOneRef, LinkedPanelViewConstrainCenter)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Example: step 0 renders the text 1, while step 1 or any other value renders the tick
            // icon instead.
            if (step == 0) {
                Text(
                    text = "1",
                    color = getBallyColors().numberColor,
                    fontWeight = FontWeight.p,
                    textAlign = TextAlign.Center
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp, 12.dp),
                    tint = getBallyColors().tickColor
                )
            }
        }
        // Remembered per pair of references, so the same constraint block is reused across
        // recompositions unless a reference changes.
        val dividerConstraints = remember(stepOneRef, stepTwoRef) {
            LinkedPanelViewConstrainTopBottom(stepOneRef, stepTwoRef)
        }
        // Shares its color with the step-one circle.
        Divider(
            modifier = with(scope) { Modifier.constrainAs(dividerRef, dividerConstraints) },
            color = color,
            thickness = 4.dp
        )
        // Step two always shows the number 2 inside a border only, so it does not depend on step.
        Column(
            modifier = with(scope) {
                Modifier
                    .border(2.dp, getBallyColors().baseColors.borderColor, RoundedCornerShape(14.dp))
                    .wrapContentHeight()
                    .width(28.dp)
                    .height(28.dp)
                    .constrainAs(stepTwoRef, LinkedPanelViewConstrainEnd)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "2",
                fontWeight = FontWeight.p,
                textAlign = TextAlign.Center
            )
        }
        // A different hash means the helpers changed during this build, and the caller is told
        // through onChanged.
        if (scope.helpersHashCode != componentRed) {
            onChanged()
        }
    }
}
