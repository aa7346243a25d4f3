/*
 * Shows a white bar with an odds-acceptance header that opens a dropdown of preference choices,
 * beside a clear-all link. The public composable reads the saved preference from the view model
 * once and keeps the menu's open flag and the chosen index in remembered state. It hands that
 * state to two private composables: a header row that opens the menu and a menu that closes it.
 * Picking an entry updates the index, closes the menu and saves the matching preference through
 * the view model, while clear-all goes to the action.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel

// The preference each menu entry stands for, in the order of array_cashout_settings (any odds,
// higher odds, exact odds).
private val menuPreferences = listOf(OddsChangePreference.ANY, OddsChangePreference.HIGHER, OddsChangePreference.EXACT)

/**
 * Entry i of the string array maps to menuPreferences[i] by position, so the array and the list
 * must keep the same length and order.
 */
@Composable
fun OddsAcceptanceView(action: IJalvedorAction, viewModel: IJalvedorViewModel) {
    // One flag shared by both children: the header sets it to true and picks its arrow from it,
    // and the menu sets it to false on dismiss or on a pick.
    val dropdownMenuExpanded = remember { mutableStateOf(false) }
    val resources = LocalContext.current.resources
    // The labels come from the context's resources as a plain array, and they are read again on
    // every recomposition.
    val items = resources.getStringArray(R.array.array_cashout_settings)
    // Held in composition, starting at the entry of the preference the view model has saved.
    val selectedIndex = remember { mutableStateOf(menuPreferences.indexOf(viewModel.retrieveOddsAcceptancePreference())) }

    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White)
    ) {
        Divider(color = colorResource(R.color.purpleHue4))
        // This resolves to the private overload below, because its second argument is a
        // MutableState<Boolean>.
        OddsAcceptanceView(action, dropdownMenuExpanded)
        OddsAcceptanceDropdownMenu(
            viewModel,
            dropdownMenuExpanded,
            items,
            selectedIndex
        )
    }
}

@Composable
private fun OddsAcceptanceView(
    jalvedorAction: IJalvedorAction,
    dropdownMenuExpanded: MutableState<Boolean>
) {
    // The weighted Spacer between the two parts pushes clear-all to the far end of the row.
    Row(
        modifier = Modifier.padding(
            horizontal = ComposeDimens.unit,
            vertical = ComposeDimens.unit2
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val toggleMenuSource = remember { MutableInteractionSource() }
        // With indication set to null, a tap on the label or the arrow gives no ripple. The tap
        // only ever opens the menu, and closing happens inside the menu.
        Row(
            modifier = Modifier.clickable(
                interactionSource = toggleMenuSource,
                indication = null,
                onClick = { dropdownMenuExpanded.value = true }
            ),
            horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextDefault(
                stringResource(R.string.odds_acceptance),
                style = ComposeTextStyle.primary_medium_14
            )
            // Reading the flag here makes the arrow point up while the menu is open and down while
            // it is closed.
            Image(
                painter = painterResource(
                    if (dropdownMenuExpanded.value) {
                        R.drawable.ic_arrow_up_red
                    } else {
                        R.drawable.ic_arrow_down_red
                    }
                ),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        val clearAllSource = remember { MutableInteractionSource() }
        // Clear-all only calls the action and leaves the saved preference and the menu state as
        // they are.
        TextDefault(
            stringResource(R.string.clear_all),
            modifier = Modifier.clickable(
                interactionSource = clearAllSource,
                indication = null,
                onClick = { jalvedorAction.onClearAll() }
            ),
            style = ComposeTextStyle.primary_medium_14
        )
    }
}

@Composable
private fun OddsAcceptanceDropdownMenu(
    viewModel: IJalvedorViewModel,
    dropdownMenuExpanded: MutableState<Boolean>,
    items: Array<String>,
    selectedIndex: MutableState<Int>
) {
    // A dismiss, such as a tap outside the menu, closes it without changing the selection or
    // saving anything.
    DropdownMenu(
        expanded = dropdownMenuExpanded.value,
        onDismissRequest = { dropdownMenuExpanded.value = false },
        modifier = Modifier.width(ComposeDimens.oddsAcceptance_dropdown_width)
    ) {
        // A pick sets the index first so the tick moves, then closes the menu, then saves the
        // preference at that position. For example, tapping the second entry saves HIGHER.
        items.forEachIndexed { index, item ->
            DropdownMenuItem(onClick = {
                selectedIndex.value = index
                dropdownMenuExpanded.value = false
                viewModel.saveOddsAcceptancePreference(menuPreferences[index])
            }) {
                // If the saved preference is not in menuPreferences, indexOf gives -1. In that
                // case no entry gets the medium style or the tick until the user picks one.
                val itemTextStyle = if (index == selectedIndex.value) {
                    ComposeTextStyle.primary_medium_14
                } else {
                    ComposeTextStyle.default_14
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextDefault(item, style = itemTextStyle)
                    if (index == selectedIndex.value) {
                        Image(
                            painter = painterResource(R.drawable.ic_confirm_tick_inverted),
                            contentDescription = null,
                            modifier = Modifier.padding(
                                start = ComposeDimens.unit
                            )
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewOddsAcceptanceView() {
    // The mock action and view model let the preview render without a live jalvedor.
    OddsAcceptanceView(MockIJalvedorAction(), MockIJalvedorViewModel())
}
