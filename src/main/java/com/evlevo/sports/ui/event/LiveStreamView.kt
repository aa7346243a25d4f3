/*
 * Draws the live-stream panel of an event screen as a Compose ConstraintLayout whose contents
 * depend on the status collected from the view model's liveStreamStatus flow. LiveStreamItem
 * branches on that status: a loading message with a spinner, a pre-match countdown, or a
 * description, a status line or countdown, and an action button. Private helpers turn status flags
 * into string resources and pick text and button colours that contrast with the panel's purple
 * (pre-match) or tertiary (otherwise) background. Previews push fixed statuses through a mock view
 * model.
 */
package com.evlevo.sports.ui.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.interfaces.IEventFragmentViewModel
import com.evlevo.sports.interfaces.MockIEventFragmentViewModel
import com.evlevo.sports.model.previews.LiveStreamPreviewData
import com.evlevo.sports.util.previewProviders.LiveStreamLivePreviewProvider
import com.evlevo.sports.util.previewProviders.LiveStreamPreMatchPreviewProvider
import com.evlevo.sports.util.previewProviders.LiveStreamPreviewProvider
import com.evlevo.sports.util.previewProviders.LiveStreamStartingSoonPreviewProvider

@Composable
private fun CountDownText(modifier: Modifier) {
    TextDefault(
        text = stringResource(R.string.game_countdown),
        modifier = modifier,
        style = ComposeTextStyle.default_extraBold_18
    )
}

@Composable
private fun DescriptionText(
    text: String,
    modifier: Modifier,
    isLive: Boolean,
) {
    // The caller's constraint modifier comes first, so the horizontal padding applies inside the
    // constrained box. White text is used on the tertiary background and the default colour on the
    // purple pre-match background.
    TextDefault(
        text = text,
        modifier = modifier.padding(horizontal = ComposeDimens.unit6),
        style = if (isLive) ComposeTextStyle.white_14 else ComposeTextStyle.default_14
    )
}

@Composable
private fun LiveStreamButton(
    text: String,
    modifier: Modifier,
    isLive: Boolean,
    onClick: () -> Unit
) {
    // Background and label style are inverted together so the label contrasts with the button: a
    // white fill with default text when live, and a purple fill with white text in pre-match.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isLive) Color.White else ComposeColor.purpleHue1
        ),
    ) {
        TextDefault(
            text = text.uppercase(),
            style = if (isLive) ComposeTextStyle.default_extraBold_16 else ComposeTextStyle.white_extraBold_16
        )
    }
}

@Composable
fun LiveStreamItem(
    viewModel: IEventFragmentViewModel,
    onLogin: () -> Unit,
    currentState: String
) {
    // collectAsState recomposes the panel on every emission. The status is nullable, and null is
    // handled like any unlisted status.
    val status = viewModel.liveStreamStatus.collectAsState().value
    // A null status counts as not pre-match, so it gets the tertiary background and the live
    // styling.
    val isPreMatch = status != null && status.isPreMatch
    val backgroundColor = if (isPreMatch) ComposeColor.purpleHue5 else ComposeColor.tertiary
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // Refs are created on every composition even though each branch places only some of them.
        val (descriptionText, statusText, progressIndicator, countDownText) = createRefs()
        val countDownItem = createRef()
        val button = createRef()

        // The button is placed below whichever of the status text or countdown ends lower.
        val buttonBarrier = createBottomBarrier(statusText, countDownItem)

        // Only LOADING and PRE_MATCH_LOG_IN get their own layouts, and neither shows a button.
        // Every other value, including null, goes to the else branch.
        when (status) {
            LiveStreamStatus.LOADING -> {
                StatusText(
                    text = stringResource(R.string.loading_stream),
                    modifier = Modifier.constrainAs(statusText) {
                        top.linkTo(parent.top, margin = ComposeDimens.unit4_5)
                        centerHorizontallyTo(parent)
                    },
                )
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(progressIndicator) {
                            // Linking the spinner to both the status text and the parent bottom
                            // sets the panel's height in the loading state.
                            top.linkTo(statusText.bottom, margin = ComposeDimens.unit)
                            bottom.linkTo(parent.bottom, margin = ComposeDimens.unit5)
                            centerHorizontallyTo(parent)
                        },
                    color = Color.White
                )
            }

            // In this state only the countdown heading and countdown are shown, with no
            // description and no login button.
            LiveStreamStatus.PRE_MATCH_LOG_IN -> {
                CountDownText(
                    modifier = Modifier.constrainAs(countDownText) {
                        top.linkTo(parent.top, margin = ComposeDimens.unit3)
                        centerHorizontallyTo(parent)
                    }
                )

                CountDownItem(
                    Modifier.constrainAs(countDownItem) {
                        // The countdown hangs below its heading, and its bottom margin to the
                        // parent closes the layout.
                        top.linkTo(countDownText.bottom, margin = ComposeDimens.unit1_5)
                        bottom.linkTo(parent.bottom, margin = ComposeDimens.unit3)
                        centerHorizontallyTo(parent)
                    },
                    viewModel
                )
            }

            else -> {
                // STARTING_SOON_LOG_IN has no description, which is why the status text below
                // anchors to the parent top for that status.
                if (status != LiveStreamStatus.STARTING_SOON_LOG_IN) {
                    DescriptionText(
                        text = getDescriptionString(status, currentState),
                        modifier = Modifier.constrainAs(descriptionText) {
                            top.linkTo(parent.top, margin = ComposeDimens.unit1_5)
                            centerHorizontallyTo(parent)
                        },
                        isLive = !isPreMatch
                    )
                }

                // At most one of the countdown and the status text is placed here, so the button
                // barrier takes the bottom of whichever one is present.
                if (isPreMatch) {
                    CountDownItem(
                        Modifier
                            .constrainAs(countDownItem) {
                                top.linkTo(descriptionText.bottom, margin = ComposeDimens.unit1_5)
                                centerHorizontallyTo(parent)
                            },
                        viewModel
                    )
                } else {
                    StatusText(
                        text = getStatusString(status),
                        modifier = Modifier.constrainAs(statusText) {
                            top.linkTo(
                                if (status == LiveStreamStatus.STARTING_SOON_LOG_IN) parent.top else descriptionText.bottom,
                                margin = ComposeDimens.unit1_5
                            )
                            centerHorizontallyTo(parent)
                        }
                    )
                }

                LiveStreamButton(
                    text = getLiveStreamButtonText(status),
                    modifier = Modifier.constrainAs(button) {
                        // Placing the button under the barrier, not a fixed ref, lets it follow
                        // either the countdown or the status text without branching.
                        top.linkTo(buttonBarrier, margin = ComposeDimens.unit1_5)
                        bottom.linkTo(parent.bottom, margin = ComposeDimens.unit1_5)
                        start.linkTo(parent.start, margin = ComposeDimens.unit13_5)
                        end.linkTo(parent.end, margin = ComposeDimens.unit13_5)
                        // The button stretches between the two 13.5-unit side margins instead of
                        // wrapping its label.
                        width = Dimension.fillToConstraints
                    },
                    isLive = !isPreMatch,
                    onClick = {
                        if (status?.isLogOut == true) {
                            onLogin()
                        } else {
                            viewModel.fetchStream()
                        }
                    }
                )
            }
        }

    }
}

@Composable
private fun getDescriptionString(status: LiveStreamStatus?, text: String?) =
    stringResource(
        id = when {
            // The order of checks matters: a status that is both logged out and out of state gets
            // the login description. The state text is uppercased into the format argument, e.g.
            // "ny" becomes "NY", and null becomes an empty argument.
            status?.isLogOut == true -> R.string.live_stream_description_login
            status?.isOutOfState == true -> R.string.live_stream_description_state
            status?.isUnavailable == true -> R.string.live_stream_description_unavailable
            status == LiveStreamStatus.ENDED -> R.string.live_stream_description_ended
            else -> R.string.live_stream_description_error
        }, formatArgs = arrayOf(text?.uppercase() ?: "")
    )

@Composable
private fun getLiveStreamButtonText(status: LiveStreamStatus?) =
    stringResource(id = if (status?.isLogOut == true) R.string.login else R.string.refresh)

@Composable
private fun StatusText(text: String, modifier: Modifier) {
    // Status lines are always shown in uppercase with the large white extra-bold style, which is
    // meant for the tertiary background.
    TextDefault(
        text = text.uppercase(),
        style = ComposeTextStyle.white_extraBold_22,
        modifier = modifier,
    )
}

@Composable
private fun getStatusString(status: LiveStreamStatus?) = stringResource(
    id = when {
        status?.isLive == true -> R.string.live_now
        status?.isStartingSoon == true -> R.string.starting_soon
        status == LiveStreamStatus.ENDED -> R.string.live_game_ended
        else -> R.string.stream_error
    }
)

@Composable
private fun PreviewBaseLiveStreamView(status: LiveStreamStatus) {
    // The status is set on the mock before LiveStreamItem reads the flow, and the mock's
    // currentState supplies the description argument.
    val model = MockIEventFragmentViewModel()
    model.updateLiveStreamStatus(status)
    // The login callback is a no-op, so in previews only the refresh path does anything.
    LiveStreamItem(model, {}, model.currentState)
}

/**
 * One preview is rendered for each LiveStreamPreviewData supplied by the provider.
 */
@Preview
@Composable
private fun PreviewLiveStreamView(
    @PreviewParameter(provider = LiveStreamPreviewProvider::class) data: LiveStreamPreviewData
) {
    PreviewBaseLiveStreamView(status = data.status)
}

/**
 * The starting-soon, live and pre-match previews below add showBackground and draw from narrower
 * providers.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewStartingSoon(
    @PreviewParameter(provider = LiveStreamStartingSoonPreviewProvider::class) data: LiveStreamPreviewData
) {
    PreviewBaseLiveStreamView(status = data.status)
}

@Preview(showBackground = true)
@Composable
private fun PreviewLive(
        @PreviewParameter(provider = LiveStreamLivePreviewProvider::class) data: LiveStreamPreviewData
) {
    PreviewBaseLiveStreamView(status = data.status)
}

@Preview(showBackground = true)
@Composable
private fun PreviewPreMatch(
    @PreviewParameter(provider = LiveStreamPreMatchPreviewProvider::class) data: LiveStreamPreviewData
) {
    PreviewBaseLiveStreamView(status = data.status)
}
