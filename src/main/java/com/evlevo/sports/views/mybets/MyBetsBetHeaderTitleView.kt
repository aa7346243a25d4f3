/*
 * Builds the header line of a bet in my bets. The header data is first turned into a text string
 * according to its subtype, then laid out in a row. When the bet is a bonus bet, a small icon
 * comes before the text. The preview renders the header once for each value from
 * BetHeaderTitleParameterProvider.
 */
package com.evlevo.sports.views.mybets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.R
import bets.BetHeaderTitle
import bets.BetHistoryBetType
import bets.MultipleBetsHeaderTitle
import bets.SgpNortarixHeaderTitle
import bets.SingleSgpHeaderTitle

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MyBetsBetHeaderTitleView(modifier: Modifier = Modifier, data: BetHeaderTitle) {
    // The when is an expression with no else, so it must cover every subtype of BetHeaderTitle,
    // and a new subtype needs its own branch here. Three branches format a string resource, while
    // BetHistoryBetType already carries its text.
    val textValue = when (data) {
        is MultipleBetsHeaderTitle -> stringResource(id = data.resId, data.value)
        is SgpNortarixHeaderTitle -> stringResource(id = data.resId, data.value)
        is SingleSgpHeaderTitle -> pluralStringResource(id = data.resId, count = data.oddInteger, data.oddInteger.toString())
        is BetHistoryBetType -> data.value
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Bonus bets show the icon at unit4 by unit3 with no content description, and the text is
        // then padded by ComposeDimens.unit. Otherwise the text starts with no padding.
        if (data.isBonusBet) {
            Image(
                modifier = Modifier.size(width = ComposeDimens.unit4, height = ComposeDimens.unit3),
                painter = painterResource(id = R.drawable.ic_sgp_icon_flat_purple),
                contentDescription = null
            )
        }
        TextDefault(
            modifier = Modifier.padding(start = if (data.isBonusBet) ComposeDimens.unit else 0.dp),
            text = textValue,
            style = ComposeTextStyle.black_medium
        )
    }
}

@Preview
@Composable
private fun MyBetsBetHeaderTitleViewPreview(
    @PreviewParameter(BetHeaderTitleParameterProvider::class) data: BetHeaderTitle
) {
    MyBetsBetHeaderTitleView(data = data)
}
