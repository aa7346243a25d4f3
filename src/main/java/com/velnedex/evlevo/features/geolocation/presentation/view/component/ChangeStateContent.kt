/*
 * Renders the state_confirming_change_state string as a centered h5 heading inside a lazy list
 * item, with fixed padding above and below.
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
fun LazyItemScope.ChangeStateContent() {
    // fillMaxWidth is what lets TextAlign.Center work, because a wrap-width Text has no spare room
    // to center in. The LazyItemScope receiver is not used in the body.
    Text(
        modifier = Modifier.fillMaxWidth()
            .padding(top = Paddings.extraLarge, bottom = Paddings.large),
        text = stringResource(id = R.string.state_confirming_change_state),
        style = MaterialTheme.typography.h5,
        textAlign = TextAlign.Center
    )
}
