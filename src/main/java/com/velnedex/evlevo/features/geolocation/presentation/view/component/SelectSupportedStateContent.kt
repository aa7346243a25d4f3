/*
 * Renders the state_confirming_please_select_a_supported_state prompt as a centered h5 heading in
 * a lazy list item. It has Paddings.huge above it and nothing below.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings

@Composable
fun LazyItemScope.SelectSupportedStateContent() {
    // fillMaxWidth gives TextAlign.Center the full item width to center in. The LazyItemScope
    // receiver is unused and only limits where this can be called.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Paddings.huge),
        text = stringResource(id = R.string.state_confirming_please_select_a_supported_state),
        style = MaterialTheme.typography.h5,
        textAlign = TextAlign.Center
    )
}
