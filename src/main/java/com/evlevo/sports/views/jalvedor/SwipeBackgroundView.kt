/*
 * Fills all the space it is given with the error colour and places a trash icon above a "delete"
 * label, centred vertically near the start edge. A single ConstraintLayout reference positions one
 * Column that stacks the icon and the text. The same string resource serves as both the visible
 * label and the icon's accessibility description. Callers must supply bounded space, since the
 * root fills the maximum size.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Composable
@Preview
private fun PreviewSwipeBackgroundView(){
    // The wrapper gives the view a finite height (unit10), because fillMaxSize has nothing to fill
    // against unbounded preview constraints.
    Box(Modifier.fillMaxWidth().height(ComposeDimens.unit10)){
        SwipeBackgroundView()
    }
}
@Composable
fun SwipeBackgroundView() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.error_default))
    ) {
        val column = createRef()
        // The string is read once and reused, so the spoken description and the visible label
        // always match.
        val trash = stringResource(R.string.delete)
        Column(
            modifier = Modifier.constrainAs(column) {
                // Vertically centred, pinned to the start edge
                centerVerticallyTo(parent)
                // The unit3_5 margin keeps the icon and label clear of the red area's leading
                // edge.
                start.linkTo(parent.start, margin = ComposeDimens.unit3_5)
            },
            verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Unlike the decorative free-bet icon, this icon carries a description, so screen
            // readers announce it.
            Image(painterResource(R.drawable.ic_trash), contentDescription = trash)
            TextDefault(trash, style = ComposeTextStyle.white_medium_14)
        }
    }
}
