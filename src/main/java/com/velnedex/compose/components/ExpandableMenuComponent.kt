package com.velnedex.compose.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.menu.ExpandableMenuElementChildData
import app.menu.ExpandableMenuElementData
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings

@Composable
fun ExpandableMenuChildElement(item: ExpandableMenuElementChildData) {
    Text(
        text = item.title,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = Paddings.small),
        color = MaterialTheme.colors.onSecondary,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
fun ExpandableMenuElement(
    elementData: ExpandableMenuElementData,
    onItemClick: (context: Context, relativeUrl: String, showCloseButton: Boolean) -> Unit = { _, _, _ -> },
    onParentClick: (title: String) -> Unit = {},
) {
    val context = LocalContext.current
    // Seeded only on first composition; a later change to defaultExpanded for the same slot is
    // ignored, since remember has no key.
    var expanded by remember { mutableStateOf(elementData.defaultExpanded) }
    ConstraintLayout(modifier = Modifier.fillMaxWidth(1f)) {
        val (row, column) = createRefs()
        Row(
            modifier =
            Modifier
                .fillMaxWidth(1f)
                .constrainAs(row) {
                    top.linkTo(parent.top)
                }
                .clickable {
                    // A non-null but empty children list still counts as a parent: a tap toggles
                    // expanded and reports the title, yet no arrow is drawn and the animated
                    // column shows nothing.
                    if (elementData.children != null) {
                        expanded = !expanded
                        onParentClick(elementData.title)
                    } else {
                        // Leaf elements without a target URL are not clickable
                        elementData.relativeUrl?.let { relativeUrl ->
                            onItemClick(context, relativeUrl, elementData.showCloseButton)
                        }
                    }
                }
                .padding(
                    vertical = Paddings.large,
                    horizontal = Paddings.medium,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = elementData.title,
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.button,
            )
            // The arrow appears only when there is at least one child, so an empty list gets no
            // indicator.
            if (!elementData.children.isNullOrEmpty()) {
                if (!expanded) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = stringResource(id = R.string.downArrow),
                        tint = MaterialTheme.colors.onSecondary,
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_up),
                        contentDescription = stringResource(id = R.string.upArrow),
                        tint = MaterialTheme.colors.onSecondary,
                    )
                }
            }
        }
        // Leaf elements compose no AnimatedVisibility, so the column reference stays unconstrained
        // and unused for them.
        elementData.children?.let {
            AnimatedVisibility(
                visible = expanded,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(column) {
                        // Anchored under the header row so the children push down from it as they
                        // expand rather than overlapping it.
                        top.linkTo(row.bottom)
                    },
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                ExpandableMenuChildrenElement(
                    children = elementData.children,
                    onItemClick = onItemClick
                )
            }
        }
    }
}

@Composable
fun ExpandableMenuChildrenElement(
    children: List<ExpandableMenuElementChildData>?,
    onItemClick: (context: Context, relativeUrl: String, showCloseButton: Boolean) -> Unit
) {
    // Read once per composition and captured by every child click, so callbacks receive the
    // composition's context rather than fetching one at tap time.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        children?.let {
            children.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable {
                            // Children always pass their relativeUrl; unlike the top-level leaf, a
                            // child has no skip path here, and onParentClick is never reported for
                            // child taps.
                            onItemClick(context, item.relativeUrl, item.showCloseButton)
                        }
                        .padding(vertical = 0.dp, horizontal = Paddings.huge),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    ExpandableMenuChildElement(item)
                }
            }
        }
    }
}
