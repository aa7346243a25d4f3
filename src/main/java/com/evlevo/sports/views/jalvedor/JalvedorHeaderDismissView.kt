/*
 * Draws a header strip that calls a dismiss callback when tapped anywhere. Its right half shows a
 * down arrow, preceded by the balance when the view model reports a logged-in user. The public
 * composable owns the tap target and the half-and-half split. The private content composable
 * collects the view model's login and balance flows, so it recomposes when either changes.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel

/**
 * The whole row is the dismiss target, not just the arrow; indication = null removes the press
 * ripple, and the remembered interaction source persists across recompositions.
 */
@Composable
fun JalvedorHeaderDismissView(
    modifier: Modifier = Modifier,
    viewModel: IJalvedorViewModel,
    onDismiss: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Equal weights of 2 on the spacer and the content give each half the row's width, so the
        // content starts at the midpoint.
        Spacer(
            modifier = Modifier.weight(2f, true)
        )
        JalvedorHeaderDismissContentView(
            modifier = Modifier.weight(2f, true),
            viewModel = viewModel
        )
    }
}

@Composable
private fun JalvedorHeaderDismissContentView(modifier: Modifier = Modifier, viewModel: IJalvedorViewModel) {
    // Despite its name, user holds only the Boolean login flag.
    val user by viewModel.isLoggedIn.collectAsState()
    val dimen = ComposeDimens

    Row(
        modifier = modifier.wrapContentWidth(Alignment.End),
        horizontalArrangement = Arrangement.Start
    ) {
        // When logged out, only the arrow box is drawn and the balance flow is not collected.
        if (user) {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // balance fills the format argument of the receipt string; the preview sets it to
                // 1000.0.
                val balance by viewModel.balance.collectAsState()
                TextDefault(
                    text = stringResource(id = R.string.bet_receipt_balance, balance),
                    style = ComposeTextStyle.default_11
                )
            }
        }

        // fillMaxSize lets this box take the width the balance text leaves, centering the arrow
        // within it, and the unit2 start padding separates it from the balance.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(
                    start = dimen.unit2,
                    end = dimen.unit
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_black),
                contentDescription = null,
                modifier = Modifier
            )
        }
    }
}

@Preview
@Composable
private fun PreviewJalvedorHeaderDismissView() {
    val dimens = ComposeDimens

    val modifier = Modifier
        .height(dimens.unit4)
        .background(Color.White)
    val model = MockIJalvedorViewModel()

    Column(
        verticalArrangement = spacing(dimens)
    ) {
        JalvedorHeaderDismissView(
            modifier = modifier,
            viewModel = model
        ) {}
        // These calls run during composition, between the two headers, and both headers read this
        // same mock model.
        model.updateLoginState()
        model.setBalance(1000.0)
        JalvedorHeaderDismissView(
            modifier = modifier,
            viewModel = model
        ) {}
    }
}
