package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

/**
 * The label here keeps its resource casing, unlike the upper-cased button text.
 */
val SGPHomeCarouselHeader : @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextDefault(
            text = stringResource(R.string.sgp_build),
            textStyle = ComposeTextStyle.default_semiBold_11,
        )

        // The fixed 22.dp width sits outside the ComposeDimens scale and does not follow it if
        // those units change.
        SGPFlatIcon(
            modifier = Modifier.width(22.dp).height(ComposeDimens.unit2),
            color = ComposeColor.purpleHue1,
        )
    }
}
