package com.evlevo.sports.views.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens

/**
 * The sports logo, centred across the row; the promotions list shows it in place of each card
 * while the promotions load.
 */
@Composable
fun ComposeLogo() {
    Image(
        painter = painterResource(id = R.drawable.ic_bally_sports_logo),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(ComposeDimens.unit6),
    )
}
