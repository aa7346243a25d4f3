/*
 * Shows a resend-code prompt for a one-time code and, once it is tapped, a countdown label in its
 * place. The countdown length comes from timerSeconds, falling back to 40 seconds, and is handed
 * in milliseconds to CountdownTimer together with two state holders. isTimerRunning picks which
 * branch of the Row is drawn, and remainingSeconds feeds the mm:ss label, so whatever updates them
 * decides when the prompt comes back.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings
import app.timer.CountdownTimer
import logging.Logger
import java.util.concurrent.TimeUnit

private const val DEFAULT_OTP_TIMER = 40L

@Composable
fun ResendCodeComponent(
    onResendOtpPressed: () -> Unit,
    timerSeconds: String?,
) {
    val isTimerRunning = remember { mutableStateOf(false) }
    val remainingSeconds = remember { mutableStateOf(0) }
    var timer by remember { mutableStateOf("") }

    // Null, zero or negative input falls back to DEFAULT_OTP_TIMER through takeIf. Text that is
    // not a number, such as "abc", is caught and also gives 40, while "90" gives 90, which later
    // becomes 90000 ms.
    val otpLongTimer = try {
        timerSeconds?.toLong()?.takeIf { it > 0 } ?: DEFAULT_OTP_TIMER
    } catch (e: NumberFormatException) {
        Logger.d("Error when parsing OTP Timer value to Long")
        DEFAULT_OTP_TIMER
    }

    val countDownTimer = CountdownTimer(
        remainingSeconds,
        isTimerRunning,
        TimeUnit.SECONDS.toMillis(otpLongTimer),
    )

    Row {
        if (!isTimerRunning.value) {
            val didntReceiveCode = stringResource(id = R.string.login_otp_didnt_get_code)
            Text(
                text = didntReceiveCode,
                modifier = Modifier
                    .padding(end = Paddings.small),
            )

            val resendCode = stringResource(id = R.string.login_otp_resend_code)

            val annotatedString = AnnotatedString(
                text = resendCode,
                spanStyle = SpanStyle(
                    color = MaterialTheme.colors.primary,
                ),
            )

            // A tap flips isTimerRunning first, so the next recomposition draws the countdown
            // branch, then notifies the caller and starts the timer.
            ClickableText(text = annotatedString, style = MaterialTheme.typography.subtitle2) {
                isTimerRunning.value = true

                onResendOtpPressed()

                countDownTimer.start()
            }
        } else {
            // Splits the seconds into minutes and leftover seconds: 75 gives 1 and 15, shown as
            // "01:15". Each part under 10 gets a leading zero, and 600 gives "10:00".
            val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds.value.toLong()).toInt()

            val secondsToFalseAlarmMinute =
                (remainingSeconds.value - TimeUnit.MINUTES.toSeconds(minutes.toLong())).toInt()

            timer = (if (minutes < 10) "0$minutes" else minutes).toString() +
                ":" + (if (secondsToFalseAlarmMinute < 10) {
                "0$secondsToFalseAlarmMinute"
            } else {
                secondsToFalseAlarmMinute
            }).toString()

            val till = stringResource(id = R.string.login_otp_resend_code_in, timer)

            Text(
                text = till,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}
