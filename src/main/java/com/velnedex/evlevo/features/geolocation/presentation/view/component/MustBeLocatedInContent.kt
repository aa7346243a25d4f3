/*
 * Shows the state_confirming_you_must_belocated_in string as a centered subtitle1 line in a lazy
 * list item, with only Paddings.extraLarge above it.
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
fun LazyItemScope.MustBeLocatedInContent() {
    // MustBeLocatedInSecondaryContent uses the same string and style. This version differs only in
    // its larger top padding and in having no bottom padding.
    Text(
        modifier = Modifier.fillMaxWidth().padding(top = Paddings.extraLarge),
        text = stringResource(id = R.string.state_confirming_you_must_belocated_in),
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )
}
