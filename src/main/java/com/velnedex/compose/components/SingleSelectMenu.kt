/*
 * Renders a titled, bordered list of rows from MenuData.SingleSelectMenuData, one per item, and
 * reports the tapped row's onClickEvent string through clickEvent. No selection is stored here, so
 * the caller decides what a tap means.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.velnedex.compose.theme.Paddings
import app.menu.MenuData
import app.dimens.Dimens
import androidx.compose.ui.graphics.Color

/**
 * Used as the border stroke width of the menu surface, not as its elevation.
 */
private val menuElevation = 1.dp

@Composable
fun SingleSelectMenu(singleSelectMenuData: MenuData.SingleSelectMenuData, clickEvent: (String) -> Unit) {
    // The two padding arguments are horizontal then vertical.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Paddings.medium, Paddings.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // title holds a string resource ID, resolved in the current configuration.
        Text(
            text = stringResource(singleSelectMenuData.title),
            modifier = Modifier
                .padding(vertical = Paddings.small),
            style = MaterialTheme.typography.subtitle2
        )
        Surface(
            shape = RoundedCornerShape(Paddings.small),
            border = BorderStroke(menuElevation, Color.LightGray),
            elevation = Dimens.surfaceElevation
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Rows follow list order; an empty list leaves only the heading and an empty
                // bordered surface.
                singleSelectMenuData.singleSelectItemList.forEach {
                    Text(
                        text = stringResource(it.title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Paddings.medium)
                            .clickable { clickEvent(it.onClickEvent) },
                        style = MaterialTheme.typography.body1
                    )
                    // Every row, the last one included, is followed by a divider.
                    Divider(modifier = Modifier.fillMaxWidth())

                }
            }
        }
    }
}
