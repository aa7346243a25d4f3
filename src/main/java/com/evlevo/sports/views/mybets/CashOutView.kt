/*
 * Shows the cash-out control for an open bet: a button with the cash-out amount, a cancel button
 * while confirming, and a warning box for some states. CashOutView reads the bet's cashOutState
 * and uses it to choose the button text, the haptic feedback, the tracking call and the layout.
 * CashOutButton takes its colour, spinner and text format from the state itself.
 * showWarningMessage decides whether the warning box appears. Clicks go straight to the caller's
 * two callbacks, so this file keeps no state of its own.
 */
package com.evlevo.sports.views.mybets

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import bets.OpenBet
import com.evlevo.models.enums.mybets.CashOutState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.model.previews.CashOutPreviewData
import com.evlevo.sports.util.HapticFeedbackManager
import com.evlevo.sports.util.formatCentsToDisplayPrice
import com.evlevo.sports.util.previewProviders.CashOutPreviewProvider
import com.evlevo.sports.util.tracking.JalvedorTracker
import com.evlevo.sports.views.custom.BaseProcessButton
import com.evlevo.sports.views.custom.TextButton

@Composable
fun CashOutView(bet: OpenBet, onProcessClick: () -> Unit, onCancelClick: () -> Unit) {
    // Nothing is drawn when cashOutHidden is true or the value is exactly zero. A null
    // cashOutHidden still shows the view, and a null value passes this check and is formatted as 0
    // cents.
    if (bet.cashOutHidden != true && bet.cashOutValue != 0L) {
        val currentValue = formatCentsToDisplayPrice(bet.cashOutValue ?: 0L)
        // In CONFIRM the amount is pushed onto a new line inside the button text, so the confirm
        // label and the amount stack.
        val buttonValue = if (bet.cashOutState == CashOutState.CONFIRM) "\n $currentValue" else currentValue
        // FAILED, VALUE_CHANGED and UNAVAILABLE use fixed strings, and these are the same three
        // states for which showWarningMessage returns true.
        val warningMessage =
            when (bet.cashOutState) {
                CashOutState.FAILED -> stringResource(R.string.my_bets_cash_out_failed_message)
                CashOutState.VALUE_CHANGED -> stringResource(R.string.my_bets_cash_out_value_changed_message)
                CashOutState.UNAVAILABLE -> stringResource(R.string.my_bets_cash_out_unavailable_message)
                else -> bet.cashOutMessage
            }
        // These calls sit directly in the composable body, so they fire on every composition that
        // sees the matching state. They do not fire only when the state changes.
        when (bet.cashOutState) {
            // HapticFeedbackConstants.CONFIRM and REJECT exist only from API 30 (R), so older
            // devices get no haptics here.
            CashOutState.CONFIRM -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                HapticFeedbackManager.performHapticFeedback(LocalContext.current, LocalView.current, HapticFeedbackConstants.CONFIRM)
            }
            CashOutState.SUCCESS -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    HapticFeedbackManager.performHapticFeedback(LocalContext.current, LocalView.current, HapticFeedbackConstants.CONFIRM)
                }
                // LocalInspectionMode is true in Android Studio previews, so tracking is skipped
                // there while the haptic branch still runs.
                if (!LocalInspectionMode.current) {
                    JalvedorTracker(TrackingComponent.CASHOUT).trackVisibilityOfCashOutSuccess()
                }
            }
            CashOutState.FAILED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    HapticFeedbackManager.performHapticFeedback(LocalContext.current, LocalView.current, HapticFeedbackConstants.REJECT)
                }
                if (!LocalInspectionMode.current) {
                    JalvedorTracker(TrackingComponent.CASHOUT).trackVisibilityOfCashOutFailed()
                }
            }
            else -> {}
        }
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The cancel button appears to the left only during confirmation. Because of
                // weight(1f), the cash-out button always takes whatever width is left.
                if (bet.cashOutState == CashOutState.CONFIRM) {
                    CancelButton(onCancelClick)
                }
                CashOutButton(
                    state = bet.cashOutState,
                    modifier = Modifier.weight(1.0f),
                    text = stringResource(bet.cashOutState.messageRes(), buttonValue),
                    onClick = onProcessClick,
                )
            }
            if (showWarningMessage(bet.cashOutState)) {
                WarningMessage(warningMessage)
            }
        }
    }
}

/**
 * Puts a spinner on the base button when processState() is true for the state. Adds a tick image
 * only for SUCCESS and uppercases the whole label, amount included. Text colour comes from the
 * state.
 */
@Composable
private fun CashOutButton(modifier: Modifier, state: CashOutState, text: String, onClick: () -> Unit) {
    // Clicks go to onProcessClick in every state; the caller decides what a click does in each.
    BaseProcessButton(
        modifier = modifier,
        isProcessing = state.processState(),
        onClick = onClick,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            if (state == CashOutState.SUCCESS) {
                Image(
                    painter = painterResource(R.drawable.ic_cashout_success_tick),
                    contentDescription = "",
                    modifier = Modifier.padding(end = ComposeDimens.unit0_5),
                )
            }
            TextDefault(
                text = text.uppercase(),
                color = colorResource(state.textColorRes()),
                style = ComposeTextStyle.default_button_white,
            )
        }
    }
}

@Composable
private fun CancelButton(onClick: () -> Unit) {
    // Fixed height unit6 and end padding keep a gap between this button and the cash-out button in
    // the shared row.
    TextButton(
        text = stringResource(R.string.cancel).uppercase(),
        modifier = Modifier.height(ComposeDimens.unit6).padding(end = ComposeDimens.unit),
        style = ComposeTextStyle.default_button,
        backgroundColorResourceId = R.color.white,
        contentPadding = PaddingValues(
            bottom = ComposeDimens.unit,
            end = ComposeDimens.unit,
            start = ComposeDimens.unit,
            top = ComposeDimens.unit,
        ),
        onClick = onClick,
    )
}

@Composable
private fun WarningMessage(warningMessage: String) {
    // Text is limited to 5 lines. The first padding sits outside the clipped box as a top gap.
    // Clipping comes before background so the fill gets rounded corners, and the last padding is
    // the inset inside the box.
    TextDefault(
        text = warningMessage,
        maxLines = 5,
        modifier =
            Modifier
                .padding(top = ComposeDimens.unit)
                .fillMaxWidth()
                .clip(RoundedCornerShape(ComposeDimens.unit))
                .background(color = ComposeColor.infoLight)
                .padding(ComposeDimens.unit0_5),
        style = ComposeTextStyle.default_11,
    )
}

/**
 * Only the three problem states show the warning. CONFIRM, SUCCESS and any other state show just
 * the button row.
 */
private fun showWarningMessage(cashOutState: CashOutState) =
    when (cashOutState) {
        CashOutState.FAILED -> true
        CashOutState.VALUE_CHANGED -> true
        CashOutState.UNAVAILABLE -> true
        else -> false
    }

/**
 * Renders one preview per CashOutPreviewData from the provider, using its history bet with click
 * handlers that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCashOutView(@PreviewParameter(CashOutPreviewProvider::class) data: CashOutPreviewData) {
    CashOutView(bet = data.history, onProcessClick = {}, onCancelClick = {})
}
