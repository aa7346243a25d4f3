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
import t.z_2

/**
 * Receiver-scoped content lambda, so it can only be invoked inside a z_2 scope that places the
 * label, spacer and icon.
 */
val SGPBuildButton: @Composable z_2.() -> Unit = {
    val text = stringResource(id = R.string.sgp_build).toUpperCase(Locale.ROOT)
    TextDefault(text = text, modifier = Modifier, textStyle = ComposeTextStyle.default_button_white)
    Spacer(Modifier.width(ComposeDimens.unit))
    Image(
        painter = painterResource(id = R.drawable.ic_sgp_icon_flat),
        contentDescription = stringResource(id = R.string.sgp_logo_desc),
        modifier = Modifier.width(ComposeDimens.unit4).height(ComposeDimens.unit3)
    )
}
