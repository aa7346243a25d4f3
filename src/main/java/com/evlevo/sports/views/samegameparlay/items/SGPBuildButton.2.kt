package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.BaseButton

@Composable
@Preview
fun PreviewSGPBuildButton() {
    SGPBuildButton(
        onBuildClicked = {}
    )
}

@Composable
fun SGPBuildButton(
    modifier: Modifier = Modifier,
    onBuildClicked: () -> Unit
) {
    // Width fills the parent and height is fixed at unit6, so any caller modifier is applied
    // before these constraints.
    BaseButton(
        modifier = modifier
            .fillMaxWidth()
            .height(ComposeDimens.unit6),
        colorBackgroundRes = R.color.primary,
        onClick = onBuildClicked,
        content = {
            Image(
                painterResource(id = R.drawable.ic_sgp_icon),
                contentDescription = "Same Game Nortarix"
            )
        }
    )
}
