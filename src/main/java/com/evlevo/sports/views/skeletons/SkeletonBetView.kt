/*
 * Draws a loading placeholder for a bet card. It is a bordered column with a tinted header row
 * holding three columns of SkeletonText bars, followed by a body with a circle-and-text row and
 * two indented bars. All sizes and colours come from the shared ComposeDimens and ComposeColor
 * tokens. It takes no parameters and holds no state, so every bar's width and spacing is fixed
 * here.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

/**
 * Calls SkeletonBetView with no arguments, since the placeholder takes no inputs.
 */
@Composable
private fun PreviewSkeletonBetView() = SkeletonBetView()

@Composable
fun SkeletonBetView(){
    val color = ComposeColor
    val dimens = ComposeDimens

    // The outer border uses a corner radius of dimens.unit. The header below clips its top corners
    // with the same radius, so its fill lines up with these corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = color.tertiaryHue5,
                shape = RoundedCornerShape(dimens.unit)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top skeletons view
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = dimens.unit, topEnd = dimens.unit))
                .background(color.tertiaryHue5)
                .padding(
                    start = dimens.unit,
                    end = dimens.unit,
                    bottom = dimens.unit2_5
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Left column of the header. The Row clips only its top corners before filling the
            // background, so the tint stays inside the border while its bottom edge meets the body
            // square. SpaceBetween pins this column left, the next one centred and the last one
            // right.
            Column {
                // Header bars pass the white gradient so they show against the tertiaryHue5 fill.
                // Bars in the body pass no gradient and take SkeletonText's default.
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit2)
                        .width(dimens.unit10),
                    gradient = color.whiteSkeletonGradient()
                )
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit2)
                        .width(dimens.unit6_5),
                    gradient = color.whiteSkeletonGradient()
                )
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit)
                        .width(dimens.unit10),
                    gradient = color.whiteSkeletonGradient()
                )
            }
            // The centre column starts lower than the left one (unit5 top padding versus unit2)
            // and centres its two bars against each other.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit5)
                        .width(dimens.unit6_5),
                    gradient = color.whiteSkeletonGradient(),
                )
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit)
                        .width(dimens.unit10),
                    gradient = color.whiteSkeletonGradient(),
                )
            }
            // The right column matches the centre one in spacing and widths but aligns its bars to
            // the end. The shorter unit6_5 bar therefore sits flush with the end of the unit10
            // bar.
            Column(
                horizontalAlignment = Alignment.End
            ) {
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit5)
                        .width(dimens.unit6_5),
                    gradient = color.whiteSkeletonGradient(),
                )
                SkeletonText(
                    modifier = Modifier
                        .padding(top = dimens.unit)
                        .width(dimens.unit10),
                    gradient = color.whiteSkeletonGradient(),
                )
            }
        }

        // Body of the card, padded by unit2 above and below, holding the icon row and then two
        // indented bars.
        Column(
            modifier = Modifier.padding(
                top = dimens.unit2,
                bottom = dimens.unit2
            )
        ) {
            // IconWithText skeleton view
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This builds the same brush setup as SkeletonCircle inline, so the circle can
                // take start padding ahead of its size.
                val brush = ComposeBrush.SkeletonAnimation(color.greySkeletonGradient())
                // Padding comes before size, so the circle stays unit2_5 across with a unit-wide
                // gap before it. Clip precedes background so the brush fills only the circle.
                Box(
                    modifier = Modifier
                        .padding(start = dimens.unit)
                        .size(dimens.unit2_5)
                        .clip(CircleShape)
                        .background(brush)
                )
                SkeletonText(
                    modifier = Modifier
                        .padding(start = dimens.unit)
                        .width(dimens.unit10)
                )
                // weight(1f) makes this empty Box take all leftover row width, which pushes the
                // next bar to the right edge.
                Box(Modifier.weight(1f))
                SkeletonText(
                    modifier = Modifier
                        .padding(end = dimens.unit)
                        .width(dimens.unit5_5)
                )
            }

            // Two wide unit15 bars indented by unit4_5, placed unit3 and then unit2 below the icon
            // row.
            SkeletonText(
                modifier = Modifier
                    .padding(
                        start = dimens.unit4_5,
                        top = dimens.unit3
                    )
                    .width(dimens.unit15)
            )
            SkeletonText(
                modifier = Modifier
                    .padding(
                        start = dimens.unit4_5,
                        top = dimens.unit2
                    )
                    .width(dimens.unit15)
            )
        }

    }
}
