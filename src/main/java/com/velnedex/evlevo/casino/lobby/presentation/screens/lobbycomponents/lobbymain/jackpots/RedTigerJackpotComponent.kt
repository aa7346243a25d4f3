/*
 * Shows one jackpot as a centered column of four texts: the title, the currency-prefixed amount in
 * yellow, a localized "must drop within" label and the countdown text. It keeps no state, so every
 * value comes from the caller and changes only when it recomposes with new arguments.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings
import style.JackpotStyle

@Composable
fun RedTigerJackpot(title: String, amount: Double, jackpotCurrency: String, jackpotCountDownTimerValue: String) {
    // The currency is joined with no space and the amount is rounded to two decimals in the
    // device's default locale, so "$" and 1234.5 give "$1234.50", while some locales show a comma
    // instead of the point.
    val formattedAmount = "$jackpotCurrency${String.format("%.2f", amount)}"
    Column(
        Modifier
            .wrapContentSize()
            .padding(bottom = Paddings.medium), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = JackpotStyle.textSize,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = formattedAmount,
            color = Color(android.graphics.Color.parseColor("#FFD100")),
            fontSize = JackpotStyle.textSize,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.must_drop_within),
            color = Color.White
        )
        // The countdown is shown exactly as received, so any ticking must come from the caller
        // passing a new string.
        Text(
            text = jackpotCountDownTimerValue,
            color = Color.White
        )
    }
}
