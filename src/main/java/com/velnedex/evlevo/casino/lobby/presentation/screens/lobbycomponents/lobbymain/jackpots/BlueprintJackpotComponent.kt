/*
 * Draws one jackpot tile as a column: an icon a fifth of the screen wide, a bold title, and the
 * amount. Tiles alternate between a top and a bottom offset by index, so a row of them is
 * staggered.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings

@Composable
fun BlueprintJackpot(title: String, amount: Double, jackpotCurrency: String, imageUrl: String, index: Int) {
    // The currency is placed directly before the number with no space, so "€" and 1234.5 give
    // "€1234.50". String.format uses the default locale, so the decimal separator can differ by
    // device.
    val formattedAmount = jackpotCurrency + String.format("%.2f", amount)
    // Integer division in dp, so a 411 dp wide screen gives 82 dp per icon.
    val width: Int = LocalConfiguration.current.screenWidthDp / 5

    // Even items are pushed down, odd items get space below them
    val margin = if(index % 2 == 0) Modifier.padding(top = Paddings.medium) else Modifier.padding(bottom = Paddings.medium)

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .then(margin),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        ImageWrapper(url = imageUrl, modifier = Modifier.width(width.dp))
        Text(text = title, color = Color(android.graphics.Color.parseColor("#FFD100")), fontWeight = FontWeight.Bold)
        Text(text = formattedAmount, color = Color.White, fontWeight = FontWeight.Bold)
    }
}
