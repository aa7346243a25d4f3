/*
 * Collects the remaining time and live-stream status from the view model and turns the
 * milliseconds into two-digit day, hour, minute and second strings. It then picks between the
 * boxed and the plain countdown layout. Nothing is drawn until both flows hold non-null values.
 */
package com.evlevo.sports.ui.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.interfaces.IEventFragmentViewModel
import com.evlevo.sports.interfaces.MockIEventFragmentViewModel
import com.evlevo.sports.util.Quadruple

import java.util.concurrent.TimeUnit

@Composable
fun CountDownItem(
	modifier: Modifier = Modifier,
	viewModel: IEventFragmentViewModel
) {
	val countDown by viewModel.remainingTime.collectAsState()
	val liveStreamStatus by viewModel.liveStreamStatus.collectAsState()
	if (liveStreamStatus != null && countDown != null) {
		// The delegated state cannot be smart-cast, so the null check above is repeated with !!.
		val (days, hours, minutes, seconds) = countDown!!.toCountDownUnits()
		// Only PRE_MATCH_LOG_IN gets the boxed layout; every other status uses the plain row.
		if (liveStreamStatus == LiveStreamStatus.PRE_MATCH_LOG_IN) {
			BoxedCountDownView(modifier, days, hours, minutes, seconds)
		} else {
			CountDownView(modifier, days, hours, minutes, seconds)
		}
	}

}

@Preview
@Composable
private fun PreviewCountDownItem() {
	CountDownItem(
		viewModel = MockIEventFragmentViewModel()
	)
}

@Preview
@Composable
private fun PreviewBoxedCountDownView() {
	CountDownItem(
		viewModel = MockIEventFragmentViewModel().apply {
			updateLiveStreamStatus(LiveStreamStatus.PRE_MATCH_LOG_IN)
		}
	)
}

/**
 * Example: 93784000 ms is 1 day, 2 h, 3 min, 4 s, which gives "01", "02", "03", "04".
 */
fun Long.toCountDownUnits(): Quadruple<String, String, String, String> {
	val days = TimeUnit.MILLISECONDS.toDays(this)
	// The modulo strips the whole days, so hours stay 0–23 and minutes and seconds stay 0–59. Days
	// are not capped, so 120 days stays "120".
	val hours = TimeUnit.MILLISECONDS.toHours(this) % 24
	val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
	val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60

	return Quadruple(
		first = days.toPrefixedString(),
		second = hours.toPrefixedString(),
		third = minutes.toPrefixedString(),
		fourth = seconds.toPrefixedString()
	)
}

/**
 * Only single digits get a leading zero; values of 10 or more are returned as they are.
 */
private fun Long.toPrefixedString(): String {
	return if (this < 10) {
		this.toString().padStart(2, '0')
	} else this.toString()
}
