/*
 * Provides two composables named SGPBuildButton. One is a RowScope content lambda that draws an
 * upper-cased label, a spacer and a flat icon. The other is a full-width clickable button of fixed
 * height that shows the icon image through BaseButton and sends taps to onBuildClicked.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import java.util.Locale
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.views.BaseButton

/**
 * Receiver-scoped content lambda, so it can only be invoked inside a RowScope that places the
 * label, spacer and icon.
 */
val SGPBuildButton: @Composable RowScope.() -> Unit = {
    val text = stringResource(id = R.string.sgp_build).toUpperCase(Locale.ROOT)
    TextDefault(text = text, modifier = Modifier, textStyle = ComposeTextStyle.default_button_white)
    Spacer(Modifier.width(ComposeDimens.unit))
    Image(
        painter = painterResource(id = R.drawable.ic_sgp_icon_flat),
        contentDescription = stringResource(id = R.string.sgp_logo_desc),
        modifier = Modifier.width(ComposeDimens.unit4).height(ComposeDimens.unit3)
    )
}

@Composable
@Preview
fun PreviewSGPBuildButton() {
    // The named onBuildClicked argument can only match the function overload, because the property
    // lambda takes no value parameters beyond its RowScope receiver.
    SGPBuildButton(
        onBuildClicked = {}
    )
}

@Composable
fun SGPBuildButton(
    modifier: Modifier = Modifier,
    onBuildClicked: () -> Unit
) {
    // The caller's modifier comes first and fillMaxWidth and the unit6 height are chained after
    // it. Width or padding constraints from the caller therefore bound the fill, and the height is
    // always fixed.
    BaseButton(
        modifier = modifier
            .fillMaxWidth()
            .height(ComposeDimens.unit6),
        backgroundColorResId = R.color.primary,
        onClick = onBuildClicked,
        content = {
            Image(
                painterResource(id = R.drawable.ic_sgp_icon),
                contentDescription = "Same Game Nortarix"
            )
        }
    )
}
