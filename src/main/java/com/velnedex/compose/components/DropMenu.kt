package com.velnedex.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velnedex.evlevo.R
import androidx.compose.foundation.background

/**
 * This function used to display a drop-down menu with a list of menu items.
 *
 * @param modifier the Modifier to be applied to the layout holding the title, selection and menu.
 * @param menuItems the list of menu items to be displayed.
 * @param expanded whether the DropdownMenu is expanded.
 * @param selectedIndex the index of the selected menu item.
 * @param onDismissMenuView the callback to be invoked when the menu is dismissed.
 * @param onMenuItemClick the callback to be invoked when a menu item is clicked.
 * @param title the title shown above the selected menu item.
 */
@Composable
fun DropMenu(
    title: String,
    modifier: Modifier = Modifier,
    menuItems: List<String>,
    expanded: Boolean,
    selectedIndex: Int,
    onDismissMenuView: () -> Unit,
    onMenuItemClick: (Int) -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        // Three references chain the title, the selected text and the icon vertically, each bottom
        // linked to the next top.
        val (name, selection, ico) = createRefs()
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(name) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(selection.top)
                    width = Dimension.wrapContent
                },
            style = MaterialTheme.typography.h6
        )
        // Indexing throws when selectedIndex is outside menuItems, so the list must be non-empty
        // and the index in range before composing.
        val itemText = menuItems[selectedIndex]
        Text(
            text = itemText,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(selection) {
                    // Aligning to the title's start and end keeps the selected text in the same
                    // horizontal span as the title.
                    start.linkTo(name.start)
                    end.linkTo(name.end)
                    top.linkTo(name.bottom)
                    bottom.linkTo(ico.top)
                    width = Dimension.wrapContent
                }
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_drop_down),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize.dp, iconSize.dp)
                .constrainAs(ico) {
                    // The icon is centred horizontally under the selected text and pinned to the
                    // bottom edge of the layout.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            tint = MaterialTheme.colors.onSecondary
        )
        // Visibility is fully driven by the caller: clicking an item only reports its index, so
        // the caller must update selectedIndex and set expanded to false itself.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                onDismissMenuView()
            },
            modifier = Modifier.fillMaxWidth().background(
                MaterialTheme.colors.background
            )
        ) {
            // The index passed back is the item's position in menuItems, matching the meaning of
            // selectedIndex.
            menuItems.forEachIndexed { index, item ->
                DropdownMenuItem(onClick = {
                    onMenuItemClick(index)
                }) { Text(text = item) }
            }
        }
    }
}

/**
 * Used for both width and height of the icon, so it stays square, 20 by 20 dp.
 */
private val iconSize = 20f
