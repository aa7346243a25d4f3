/*
 * Renders the same state_confirming_you_must_belocated_in text and subtitle1 style as
 * MustBeLocatedInContent. It is centered across the item width but uses medium top and large
 * bottom padding.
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
fun LazyItemScope.MustBeLocatedInSecondaryContent() {
    // Unlike the primary variant, the bottom padding here sets the gap to whatever the list shows
    // next.
    Text(
        modifier = Modifier.fillMaxWidth().padding(top = Paddings.medium, bottom = Paddings.large),
        text = stringResource(id = R.string.state_confirming_you_must_belocated_in),
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )
}
