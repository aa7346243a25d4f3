package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.evlevo.sports.compose.ComposeDimens

/**
 * The text is fixed, not taken from any legs data, and the height comes from ComposeDimens.unit20.
 */
val SGPLegsCard : @Composable () -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimens.unit20),
        text = "Hello World!",
        textAlign = TextAlign.Center
    )
}
