/*
 * Builds a scrollable, horizontally centred landing screen in two list items: a tinted logo and a
 * questions group first, then a login button and a more-info button. The two callbacks go straight
 * to the buttons' click handlers, so the composable keeps no state of its own and leaves the
 * response to the caller. The preview renders it with no-op callbacks.
 */
package com.evlevo.sports.views.watchandbet

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.views.custom.TextButton

@Suppress("LongMethod")
@Composable
fun BallySportsTVLayout(
    onLoginClicked: () -> Unit,
    onMoreInfoClicked: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(ComposeDimens.unit2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo and the questions group share one item, so they are composed and scrolled as a
        // single unit.
        item {
            Image(
                painter = painterResource(id = R.drawable.ic_bally_sports_logo),
                contentDescription = stringResource(R.string.wb_accessibility_brand_logo),
                modifier = Modifier
                    .width(ComposeDimens.unit12_5)
                    .height(ComposeDimens.unit6_5),
                colorFilter = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // API 29 and above use the platform BlendModeColorFilter; SRC_IN keeps the
                    // logo's alpha shape but paints it entirely in the primary colour.
                    BlendModeColorFilter(
                        ComposeColor.primary.toArgb(),
                        BlendMode.SRC_IN
                    )
                } else {
                    // Older releases lack BlendModeColorFilter, so the PorterDuff SRC_IN filter
                    // gives the same tint; either result is then converted to a Compose
                    // ColorFilter.
                    @Suppress("DEPRECATION")
                    PorterDuffColorFilter(
                        ComposeColor.primary.toArgb(),
                        PorterDuff.Mode.SRC_IN
                    )
                }).asComposeColorFilter()
            )

            BallySportsQuestionsGroup()
        }

        // Arrangement.Top stacks items from the top, so the buttons follow directly below the
        // questions group rather than being pinned to the screen bottom.
        item {
            TextButton(
                text = stringResource(id = R.string.bally_sports_landing_login_cta),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ComposeDimens.unit6),
                textStyle = ComposeTextStyle.default_button_white,
                backgroundColorResourceId = R.color.primary,
                buttonType = 0,
                onClick = { onLoginClicked() }
            )

            Spacer(modifier = Modifier.height(ComposeDimens.unit2))

            // Omitting textStyle and backgroundColorResourceId leaves this button on TextButton's
            // default values for them.
            TextButton(
                text = stringResource(id = R.string.bally_sports_landing_more_info_cta),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ComposeDimens.unit6),
                buttonType = 1,
                onClick = { onMoreInfoClicked() }
            )
        }
    }
}

@Preview
@Composable
fun PreviewBallySportsTVLayout() {
    // Empty lambdas satisfy both callbacks, so clicks in the preview do nothing.
    BallySportsTVLayout({}, {})
}
