/*
 * Draws a horizontal bar for the last played game, showing a thumbnail or a white placeholder, the
 * game name above a localized "continue playing" line, a flexible gap and a dismiss cross. Colours
 * arrive as strings and are parsed with android.graphics.Color.parseColor on each composition,
 * then wrapped as Compose colours. Sizes arrive as plain floats and are used as dp. A tap on the
 * cross calls closeButtonOnClick, a tap anywhere else in the row calls resumeGameOnClick, and
 * viewLastPlayedGameBar fires once when the bar enters composition.
 */
package com.velnedex.compose.components

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velnedex.compose.theme.Paddings
import com.velnedex.evlevo.R
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Each colour string must be in a form parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it
 * throws IllegalArgumentException during composition. weight must be greater than zero, because
 * Modifier.weight rejects zero and negative values.
 */
@Composable
fun LastPlayedGameBar(
    modifier: Modifier,
    barColour: String,
    height: Float,
    imageSize: Float,
    titleTextColor: String,
    descTextColor: String,
    imageCornerRadius: Float,
    iconSize: Float,
    weight: Int,
    lastPlayedGameName: String,
    imageUrl: String?,
    closeButtonOnClick: () -> Unit,
    resumeGameOnClick: () -> Unit,
    viewLastPlayedGameBar: () -> Unit,
) {
    // Keyed on Unit, so the effect runs once per entry into composition and not on recomposition.
    // It runs again only if the bar leaves the composition and comes back.
    LaunchedEffect(Unit) { viewLastPlayedGameBar() }

    // The caller's modifier comes first, so its constraints apply before the background and the
    // fixed height; for example, 64f gives a 64.dp bar.
    Box(
        modifier =
        modifier
            .background(ComposeColor(Color.parseColor(barColour)))
            .height(height.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The close Box below has its own clickable, and it consumes taps on the cross, so those
        // taps do not also resume the game.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .clickable { resumeGameOnClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxHeight makes the image column as tall as the bar, less the small top and
            // bottom padding.
            Column(
                modifier =
                Modifier
                    .padding(
                        start = Paddings.small,
                        top = Paddings.small,
                        end = Paddings.medium,
                        bottom = Paddings.small,
                    )
                    .fillMaxHeight(),
            ) {
                // The placeholder and the loaded image share this full height and clip, so both
                // have the same shape.
                val imageModifier =
                    Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(imageCornerRadius.dp))
                // The placeholder is given the same width as the image, so it is also sized by
                // imageSize.
                if (imageUrl == null) {
                    // Placeholder shown when there is no game image
                    Box(
                        modifier =
                        Modifier
                            .background(ComposeColor.White)
                            .then(imageModifier.width(imageSize.dp)),
                    )
                } else {
                    // Crop fills the fixed width-by-height slot and cuts off overflow, so images
                    // of any aspect ratio fit. The game name is also used as the accessibility
                    // description.
                    ImageWrapper(
                        imageUrl,
                        modifier = imageModifier.width(imageSize.dp),
                        contentScale = ContentScale.Crop,
                        contentDescription = lastPlayedGameName,
                    )
                }
            }

            Column(
                modifier = Modifier.padding(start = Paddings.medium),
            ) {
                // Clip cuts off overflowing text without adding an ellipsis. With no maxLines set,
                // the text wraps first.
                Text(
                    text = lastPlayedGameName,
                    color = ComposeColor(Color.parseColor(titleTextColor)),
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.body2,
                )
                Text(
                    text = stringResource(id = R.string.continuePlaying),
                    color = ComposeColor(Color.parseColor(descTextColor)),
                    style =
                    MaterialTheme.typography.body2.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 12.sp,
                    ),
                )
            }

            // The Spacer is the only weighted child in the row, so it takes all the leftover width
            // whatever the positive value, which pushes the cross to the end.
            Spacer(modifier = Modifier.weight(weight.toFloat()))

            // Padding comes after clickable, so the padded area around the icon is part of the tap
            // target.
            Box(
                modifier =
                Modifier
                    .clickable {
                        closeButtonOnClick()
                    }
                    .padding(Paddings.small),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The tint is always white and is not affected by the colour parameters.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = stringResource(R.string.dismiss),
                    modifier = Modifier.size(iconSize.dp),
                    tint = ComposeColor.White,
                )
            }
        }
    }
}
