/*
 * Draws one jackpot amount as white text centered in a box that fills the available space. The box
 * has rounded corners and a colored background. The color is the caller's ARGB int, or
 * RegularJackpotColor when none is given. If building that background throws
 * IllegalArgumentException, dark gray is used instead.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import com.velnedex.compose.theme.Paddings
import jackpot.JackpotItem
import app.util.parseColor
import kotlin.IllegalArgumentException

/**
 * Computed once at top level from the shared parseColor helper and used whenever the caller passes
 * a null background.
 */
val RegularJackpotColor = "black".parseColor()

@Composable
fun RegularJackpot(item: JackpotItem?, background: Int?) {

    val currency = item?.currency ?: ""
    // The same two-decimal, default-locale formatting as the Red Tiger tile. A missing currency
    // leaves the amount without a prefix.
    val value = "$currency${String.format("%.2f", item?.amountValue)}"

    // Only the background modifier is guarded, so the layout below is built the same way whichever
    // color is chosen.
    val modifier = try {
        Modifier.background(Color(background ?: RegularJackpotColor), RectangleShape)
    } catch (e: IllegalArgumentException) {
        Modifier.background(Color.DarkGray, RectangleShape)
    }

    // Clip comes before then(modifier), so the background is drawn inside the rounded corners. Put
    // the background first and the corners would stay square.
    Box(
        Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .clip(RoundedCornerShape(Paddings.small))
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = value,
            modifier = Modifier.wrapContentSize(),
            style = TextStyle(color = Color.White)
        )
    }
}
