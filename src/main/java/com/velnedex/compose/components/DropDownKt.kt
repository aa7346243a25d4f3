/*
 * Provides two Compose widgets: a full-width row that shows a key text and a value text, and an
 * environment selector. The selector lists the keys of a map of actions in a dropdown and keeps
 * the chosen key and the menu's open state in remembered state. A button launches a coroutine that
 * runs the action for the chosen key, then the caller's callback.
 */
package com.velnedex.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import com.velnedex.compose.theme.Paddings
import kotlinx.coroutines.launch

@Composable
fun CustomTextRow(
    key: String,
    value: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(all = Paddings.extraSmall),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Both texts align by their first baseline, so the larger h5 key and the body1 value sit
        // on one text line instead of being aligned by their tops.
        Text(
            text = key,
            modifier = Modifier.alignBy(FirstBaseline),
            style = MaterialTheme.typography.h5
        )
        Text(
            text = value,
            modifier = Modifier.alignBy(FirstBaseline),
            style = MaterialTheme.typography.body1
        )
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun DropDownMenu(
    environmentConfig: Map<String, () -> Unit>,
    defaultDropDownText: String,
    buttonTitle: String,
    buttonAction: () -> Unit
) {
        // Starts at defaultDropDownText, which need not be a key of environmentConfig. It is
        // remembered without a key, so a later change to defaultDropDownText does not reset the
        // shown selection.
        val selectedText = remember { mutableStateOf(defaultDropDownText) }
        val expanded = remember { mutableStateOf(false) }

        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(all = Paddings.extraSmall)
                    .clickable {
                        // Tapping the row toggles the menu. Dismissing the menu or choosing an
                        // item sets this back to false.
                        expanded.value = !expanded.value
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = selectedText.value,
                    modifier = Modifier.padding(end = Paddings.small),
                    style = MaterialTheme.typography.h5,
                )

                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = "")
            }

            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                }
            ) {
                // Each map key becomes one item. Choosing it closes the menu and makes that key
                // the shown text, which the button's lookup later uses.
                environmentConfig.forEach { entry ->
                    DropdownMenuItem(onClick = {
                        expanded.value = false
                        selectedText.value = entry.key
                    }) {
                        Text(
                            text = entry.key
                        )
                    }
                }
            }

            CustomButton(
                text = buttonTitle,
                onClick = {
                    scope.launch {
                        // The lookup uses the shown text. If it is still a default that is not a
                        // key, this gives null, no environment action runs, and buttonAction still
                        // runs.
                        val chosenEnvironment = environmentConfig[selectedText.value]
                        chosenEnvironment?.invoke()
                        buttonAction()
                    }
                }
            )
        }
}
