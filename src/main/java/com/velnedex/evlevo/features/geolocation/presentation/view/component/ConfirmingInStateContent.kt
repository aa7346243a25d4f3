/*
 * Draws one full-width row for a lazy list item: a location icon, then the
 * state_confirming_you_are_currently_in text as an h5 heading. Vertical centering in the row lines
 * the small icon up with the text's midline instead of its top edge. There is no textAlign, so the
 * pair starts at the row's leading edge.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.ConfirmingInStateContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Paddings.extraLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable comes from com.evlevo.sports.R, while the description string comes from
        // this module's R. The icon is fixed at 15dp whatever the text size.
        Icon(
            painter = painterResource(id = com.evlevo.sports.R.drawable.ic_location),
            contentDescription = stringResource(id = R.string.location_pin),
            modifier = Modifier.size(15.dp)
        )
        // Keeps the icon and the text from touching.
        Spacer(modifier = Modifier.width(Paddings.small))
        Text(
            text = stringResource(id = R.string.state_confirming_you_are_currently_in),
            style = MaterialTheme.typography.h5,
        )
    }
}
