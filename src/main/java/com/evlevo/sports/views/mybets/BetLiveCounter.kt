/*
 * Draws a small rounded badge holding a live-dot icon and a label. The label uses a singular
 * string for one live selection and a counted string otherwise. A preview shows the badge for
 * several counts.
 */
package com.evlevo.sports.views.mybets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import androidx.compose.ui.graphics.Color

@Composable
internal fun BetLiveAmount(modifier: Modifier = Modifier, selectionsLiveAmount: Int) {
    Row(
        modifier = modifier
            .padding(end = if (selectionsLiveAmount > 1) ComposeDimens.unit1_5 else 0.dp)
            .height(21.dp)
            .clip(RoundedCornerShape(ComposeDimens.unit0_5))
            .background(ComposeColor.tertiary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description marks the dot as decorative, so accessibility services skip
        // it and the label carries the meaning.
        Image(
            painterResource(R.drawable.ic_live_dot),
            null,
            Modifier.padding(horizontal = ComposeDimens.unit0_5),
        )
        Text(
            text = when {
                // Only exactly 1 picks the plain live string. Anything else, 0 included, formats
                // the count into the amount string; for example, 5 is passed as "5".
                selectionsLiveAmount == 1 -> stringResource(R.string.my_bets_live)
                else -> stringResource(R.string.my_bets_live_amount, selectionsLiveAmount.toString())
            },
            modifier = Modifier.padding(end = ComposeDimens.unit0_5),
            color = Color.White,
        )
    }
}

@Preview
@Composable
fun BetLiveAmountPreview() {
    Column {
        BetLiveAmount(selectionsLiveAmount = 1)
        BetLiveAmount(selectionsLiveAmount = 5)
        BetLiveAmount(selectionsLiveAmount = 10)
        BetLiveAmount(selectionsLiveAmount = 100)
    }
}
