/*
 * Lays out four columns in one row with colons between them. Each column is a fixed-size box with
 * the value above and the CountDownSection label resource below it. Values are shown exactly as
 * passed, with no padding here; the preview passes "0" days.
 */
package com.evlevo.sports.ui.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.CountDownSection

@Composable
fun CountDownView(
	modifier: Modifier = Modifier,
	days: String,
	hours: String,
	minutes: String,
	seconds: String
) {
	Row(
		modifier = modifier,
		verticalAlignment = Alignment.Top
	) {
		CountDownColumn(
			section = CountDownSection.DAYS,
			text = days
		)

		CountDownSeparator()

		CountDownColumn(
			section = CountDownSection.HOURS,
			text = hours
		)

		CountDownSeparator()

		CountDownColumn(
			section = CountDownSection.MINUTES,
			text = minutes
		)

		CountDownSeparator()

		CountDownColumn(
			section = CountDownSection.SECONDS,
			text = seconds
		)
	}
}

@Composable
private fun CountDownColumn(
	section: CountDownSection,
	text: String
) {
	// The fixed size gives every column the same footprint, whatever the length of its text.
	Column(
		modifier = Modifier.size(ComposeDimens.countDown_box),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		TextDefault(
			text = text,
			style = ComposeTextStyle.default_extraBold_18
		)

		TextDefault(
			text = stringResource(section.resId),
			style = ComposeTextStyle.purpleHue3_11
		)
	}
}


@Composable
fun CountDownSeparator(modifier: Modifier = Modifier) {
	// The separator uses the same style as the numbers. With the Row's top alignment, the colon
	// lines up with the digits rather than the labels.
	Text(
		text = stringResource(R.string.colon),
		modifier = modifier,
		style = ComposeTextStyle.default_extraBold_18
	)
}


@Preview
@Composable
private fun PreviewCountDownView() {
	CountDownView(
		days = "0",
		hours = "02",
		minutes = "19",
		seconds = "44",
	)
}
