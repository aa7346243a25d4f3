/*
 * Shows a titled, bordered list of options in which tapping a row marks it as chosen and reports
 * that row's option type to the caller. RadioMenu keeps the current choice in remembered state,
 * seeded once from `selected`. It builds one RadioMenuItem per entry, with a divider after each,
 * and hands every item a setter for that state. An item's click first updates the state, then
 * calls the caller's callback, so the text style and check icon follow the tap without any new
 * value from outside.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.velnedex.compose.theme.Paddings
import com.velnedex.evlevo.R
import app.dimens.Dimens
import app.menu.MenuData.RadioMenuData
import app.menu.MenuData.RadioMenuItemData

/**
 * Width of the light grey outline drawn around the option list.
 */
private val borderWidth = 1.dp

@Composable
fun RadioMenu(
    radioMenuData: RadioMenuData,
    selected: String,
    callback: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Paddings.medium, vertical = Paddings.small)
    ) {
        Text(
            text = stringResource(radioMenuData.title),
            style = MaterialTheme.typography.subtitle2,
            modifier = Modifier
                .padding(vertical = Paddings.small)
        )
        Surface(
            shape = RoundedCornerShape(Paddings.small),
            border = BorderStroke(borderWidth, Color.LightGray),
            elevation = Dimens.surfaceElevation
        ) {
            // Only the initial selection is taken over; later changes are tracked locally
            val currentValue = remember { mutableStateOf(selected) }
            // Keyed on the state holder, which stays the same object across recompositions, so
            // every item gets the same lambda instance each time.
            val onSelectionChange: (String) -> Unit = remember(currentValue) {
                { text: String -> currentValue.value = text }
            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A row counts as selected when its optionType exactly equals the current value.
                // If no row matches, none shows the icon. A divider follows every row, including
                // the last.
                radioMenuData.radioMenuItemList.forEach { selection ->
                    RadioMenuItem(
                        selected = (selection.optionType == currentValue.value),
                        item = selection,
                        onSelectionChange = onSelectionChange,
                        callback = callback
                    )

                    Divider(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Composable
fun RadioMenuItem(
    selected: Boolean,
    item: RadioMenuItemData,
    onSelectionChange: (String) -> Unit,
    callback: (String) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 9 and 1 give the text nine tenths of the row when the icon column is present.
        // Unselected rows have no second weighted child, so the text takes the full width.
        Column(
            modifier = Modifier.weight(9f)
        ) {
            Text(
                text = stringResource(item.title),
                style = if (selected) {
                    MaterialTheme.typography.body2
                } else {
                    MaterialTheme.typography.body1
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        Paddings.medium
                    )
                    .clickable(
                        indication = LocalIndication.current,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                        // Tapping an already selected row still sets the same value and calls the
                        // callback again.
                        onSelectionChange(item.optionType)
                        callback(item.optionType)
                    }
            )
        }
        if (selected) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_success_active),
                    contentDescription = stringResource(id = R.string.radio_button_selected_label)
                )
            }
        }
    }
}
