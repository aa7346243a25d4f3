/*
 * Draws a menu section as a bold header row, an animated list of child rows under it, and a
 * divider. Whether the section is open is held in a remembered boolean tied to the config, so
 * header taps flip it and drive both the header marker and the child list. Header taps either
 * toggle and report, or route, and child taps route with the child's own link.
 */
package com.velnedex.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.menu.ExpandableMenuElementData
import com.velnedex.compose.theme.Paddings

/**
 * One section of the side menu. A section with sub-sections opens and closes on a tap (and is
 * reported with its title); a section or sub-section with a link opens it.
 */
@Composable
fun ExpandableMenu(
    config: ExpandableMenuElementData,
    onRouteAction: (String) -> Unit,
    onFirebaseEvent: (String) -> Unit,
) {
    // Keyed on config, so a different config restarts the state from defaultExpanded, while
    // recompositions with the same config keep the user's toggle.
    var expanded by remember(config) { mutableStateOf(config.defaultExpanded) }
    // A null child list counts as empty, so the section then never toggles, shows no marker and
    // routes instead.
    val children = config.children.orEmpty()
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    if (children.isNotEmpty()) {
                        expanded = !expanded
                        onFirebaseEvent(config.title)
                    } else {
                        // With no relativeUrl, the tap does nothing.
                        config.relativeUrl?.let(onRouteAction)
                    }
                }
                .padding(vertical = Paddings.medium)
        ) {
            // For a title "Help" with children, this reads "Help  +" when closed and "Help  −"
            // when open, and plain "Help" without children.
            Text(
                text = config.title + if (children.isEmpty()) "" else if (expanded) "  −" else "  +",
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }
        // Both conditions are needed, so defaultExpanded set on a section without children still
        // shows nothing.
        AnimatedVisibility(visible = expanded && children.isNotEmpty()) {
            Column {
                children.forEach { child ->
                    Text(
                        text = child.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onRouteAction(child.relativeUrl) }
                            .padding(start = Paddings.medium, top = Paddings.small, bottom = Paddings.small),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
        // The divider comes after the list, so it sits below the open children.
        Divider()
    }
}
