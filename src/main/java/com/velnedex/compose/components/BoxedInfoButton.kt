/*
 * Draws rounded, clickable info buttons in Compose, each of which calls the onClick of its
 * BoxedInfoButtonData and takes its accessibility label from that data's iconDescription string
 * resource. CoinBoxedInfoButton shows a single image on a tinted tile. BoxedInfoButton splits a
 * row into a title panel and a colored action panel. PrimaryBoxedInfoButton fills in theme colors
 * and forwards to BoxedInfoButton with its two painter arguments exchanged.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velnedex.compose.models.BoxedInfoButtonData
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.getBallyColors

/**
 * Corner radius shared by every button here, so coin and boxed buttons keep matching rounded
 * corners.
 */
val ringSize: Dp = 10.dp

/**
 * Shows a single painter centered on a primaryVariant tile that fills the parent's height. Any tap
 * runs boxedInfoButtonData.onClick.
 */
@Composable
fun CoinBoxedInfoButton(
    modifier: Modifier,
    boxedInfoButtonData: BoxedInfoButtonData,
    coinImage: Painter,
){
    // Padding comes before clip and background, so the colored rounded tile sits inside the
    // padding. Clickable comes after clip, so the touch ripple stays within the rounded shape.
    Box(
        modifier = modifier
            .fillMaxHeight(1f)
            .padding(Paddings.small)
            .clip(RoundedCornerShape(ringSize))
            .background(MaterialTheme.colors.primaryVariant)
            .clickable {
                boxedInfoButtonData.onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // The image has its own inner padding, so the coin keeps a margin from the tile edges.
        Image(
            painter = coinImage,
            contentDescription = stringResource(id = boxedInfoButtonData.iconDescription),
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(Paddings.small)
        )
    }
}

/**
 * Lays out a row with a title panel and an action panel. The textColor parameter paints the title
 * panel's background, while iconColor colors the title and subtitle text.
 */
@Composable
fun BoxedInfoButton(
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colors.background,
    iconColor: Color = MaterialTheme.colors.primaryVariant,
    iconPainter:Painter,
    isIconMode: Boolean,
    boxedInfoButtonData: BoxedInfoButtonData,
    endingIcon: Painter?
) {
    // This is the title panel's share of the row width. In a 200dp row, icon mode gives 160dp to
    // the title and 40dp to the action panel, while text mode gives 120dp and 80dp.
    val parentBoxWidthFraction = if (isIconMode) 0.8f else 0.6f

    // Clip is applied to the whole row, so both panel backgrounds share the rounded corners.
    Row(
        modifier = modifier
            .padding(Paddings.small)
            .clip(RoundedCornerShape(ringSize))
            .clickable {
                boxedInfoButtonData.onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The height follows the row's incoming constraints, so both panels stretch to the height
        // set by the caller's modifier.
        Box(
            modifier = Modifier
                .fillMaxWidth(parentBoxWidthFraction)
                .fillMaxHeight()
                .background(textColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = Paddings.medium),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(Paddings.small, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When endingIcon is null, no image is drawn and the title is centered by
                    // itself. Otherwise the image is placed before the title and spaced by a small
                    // padding.
                    endingIcon?.let {
                        Image(
                            painter = it,
                            contentDescription = stringResource(id = boxedInfoButtonData.iconDescription),
                            modifier = Modifier.
                            fillMaxHeight(1f)
                        )
                    }

                    // A null title is rendered as an empty string, so the row still lays out.
                    Text(
                        text = boxedInfoButtonData.text ?: "",
                        color = iconColor,
                        style = MaterialTheme.typography.h5
                    )
                }
                // The subtitle appears only when the flag is true; a null or false flag hides it.
                // The subtitle is limited to one ellipsized line so it cannot grow the panel.
                boxedInfoButtonData.shouldShowSubTitle?.let {
                    if (it) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Text(
                                text = boxedInfoButtonData.subTitle ?: "",
                                color = iconColor,
                                letterSpacing = 0.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.overline
                            )
                        }
                    }
                }

            }
        }

        // This panel is measured after the title panel, so fillMaxWidth(1f) takes only the width
        // that remains.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight()
                .background(getBallyColors().materialColors.primary),
            contentAlignment = Alignment.Center
        ) {
            // In icon mode, iconPainter is drawn tinted white. Otherwise the iconDescription
            // string is shown uppercased, so the same resource serves both as a label and as
            // visible text.
            if (isIconMode) {
                Icon(
                    painter = iconPainter,
                    contentDescription = stringResource(id = boxedInfoButtonData.iconDescription),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = Paddings.extraSmall),
                    tint = Color.White
                )
            } else {
                Text(
                    text = stringResource(id = boxedInfoButtonData.iconDescription).uppercase(),
                    modifier = Modifier.padding(Paddings.small),
                    color = Color.White,
                    style = MaterialTheme.typography.h5
                )
            }
        }
    }
}

/**
 * Applies the theme's text-field background and onBackground text colors.
 */
@Composable
fun PrimaryBoxedInfoButton(
    modifier: Modifier = Modifier,
    boxedInfoButtonData: BoxedInfoButtonData,
    endingIcon: Painter,
    isIconMode: Boolean,
    iconPainter:Painter? = null,
){
    // The required endingIcon becomes the action-panel painter, and the optional iconPainter
    // becomes the image beside the title. With the default null, no title image is shown.
    BoxedInfoButton(
        modifier = modifier,
        textColor = getBallyColors().textFiledBackgroundVariant,
        iconColor = MaterialTheme.colors.onBackground,
        iconPainter = endingIcon,
        isIconMode = isIconMode,
        boxedInfoButtonData = boxedInfoButtonData,
        endingIcon = iconPainter
    )
}
