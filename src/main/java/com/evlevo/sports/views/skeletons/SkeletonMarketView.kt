/*
 * Draws a fixed loading placeholder shaped like a market card, built only from SkeletonText and
 * SkeletonSquare blocks inside one bordered column. Top to bottom it shows a short header bar, a
 * row of five small squares, a full-width divider, and then two identical rows. Each of those rows
 * has a text bar at the start and a group of three larger squares pushed to the end. It takes no
 * parameters and holds no state, so every call draws the same layout, and any change in size or
 * color has to be made here.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

/**
 * Needs no arguments because SkeletonMarketView takes none.
 */
@Composable
@Preview
private fun PreviewSkeletonMarketView() {
    SkeletonMarketView()
}

@Composable
fun SkeletonMarketView() {
    // The border comes before the padding in the chain, so the vertical unit2 padding sits inside
    // the outline and the rounded corners (radius ComposeDimens.unit) enclose all content. No
    // horizontal padding is set here; each child adds its own start or end inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = ComposeColor.tertiaryHue5,
                shape = RoundedCornerShape(size = ComposeDimens.unit)
            )
            .padding(
                vertical = ComposeDimens.unit2
            )
    ) {

        // The header bar is indented by unit and given a fixed unit10 width, so it does not
        // stretch with the card.
        SkeletonText(
            modifier = Modifier
                .padding(
                    start = ComposeDimens.unit
                )
                .width(ComposeDimens.unit10)
        )

        // This row does not fill the width, so it is only as wide as its five squares. Each square
        // is unit3 with an end padding of unit, and the last square keeps that padding too.
        Row(
            modifier = Modifier
                .padding(
                    start = ComposeDimens.unit,
                    top = ComposeDimens.unit1_5
                )
        ) {
            SkeletonSquare(
                modifier = Modifier
                    .padding(
                        end = ComposeDimens.unit
                    )
                    .size(ComposeDimens.unit3)
            )
            SkeletonSquare(
                modifier = Modifier
                    .padding(
                        end = ComposeDimens.unit
                    )
                    .size(ComposeDimens.unit3)
            )
            SkeletonSquare(
                modifier = Modifier
                    .padding(
                        end = ComposeDimens.unit
                    )
                    .size(ComposeDimens.unit3)
            )
            SkeletonSquare(
                modifier = Modifier
                    .padding(
                        end = ComposeDimens.unit
                    )
                    .size(ComposeDimens.unit3)
            )
            SkeletonSquare(
                modifier = Modifier
                    .padding(
                        end = ComposeDimens.unit
                    )
                    .size(ComposeDimens.unit3)
            )
        }

        // The column has no horizontal padding, so this divider runs from border edge to border
        // edge, while the rows around it are inset.
        Divider(
            modifier = Modifier
                .padding(
                    top = ComposeDimens.unit2
                ),
            color = ComposeColor.tertiaryHue5,
            thickness = 1.dp
        )


        // Vertical centering lines up the short text bar with the taller unit5 squares on the same
        // row.
        Row(
            modifier = Modifier
                .padding(
                    end = ComposeDimens.unit,
                    start = ComposeDimens.unit,
                    top = ComposeDimens.unit2
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            SkeletonText(
                modifier = Modifier
                    .width(ComposeDimens.unit10)
            )

            // The weight with fill=true takes all width left after the text bar and the square
            // group are measured. Because of this weighted child the row expands to the column's
            // width, which pushes the squares against the end inset.
            Spacer(
                modifier = Modifier
                    .weight(1.0f, true)
            )

            // spacedBy puts a unit0_5 gap only between neighbouring squares, so three squares get
            // two gaps and no trailing space.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = ComposeDimens.unit0_5
                )
            ) {
                SkeletonSquare(
                    modifier = Modifier
                        .size(ComposeDimens.unit5)
                )
                SkeletonSquare(
                    modifier = Modifier
                        .size(ComposeDimens.unit5)
                )
                SkeletonSquare(
                    modifier = Modifier
                        .size(ComposeDimens.unit5)
                )
            }

        }

        // This row matches the one above except for its top padding of unit instead of unit2,
        // which places it closer to the previous row than that row is to the divider.
        Row(
            modifier = Modifier
                .padding(
                    end = ComposeDimens.unit,
                    start = ComposeDimens.unit,
                    top = ComposeDimens.unit
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            SkeletonText(
                modifier = Modifier
                    .width(ComposeDimens.unit10)
            )

            Spacer(
                modifier = Modifier
                    .weight(1.0f, true)
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = ComposeDimens.unit0_5
                )
            ) {
                SkeletonSquare(
                    modifier = Modifier
                        .size(ComposeDimens.unit5)
                )
                SkeletonSquare(
                    modifier = Modifier
                        .size(ComposeDimens.unit5)
                )
                SkeletonSquare(
                    modifier = Modifier
                        .size(ComposeDimens.unit5)
                )
            }

        }

    }

}
