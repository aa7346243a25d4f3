/*
 * Draws a full-width outlined state button with an uppercase centered label and a row of category
 * icons pinned to its bottom-end corner. The selected flag swaps the primary and background colors
 * between fill and content. Each entry in verticalsSupported is uppercased and matched against
 * StateSupportCategoriesIcons names to pick a drawable. An empty list shows the sports icon.
 * CategoryIcon draws one resolved drawable with a shared content description.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.compose.models.StateSupportCategoriesIcons
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.getBallyColors

/**
 * Width of the primary-colored outline, applied the same way whether or not the button is
 * selected.
 */
private val borderWidth = 2.dp

/**
 * State selection item
 * */
@Composable
fun ButtonStateSelector(
    text: String,
    isSelected: Boolean,
    verticalsSupported: List<String>,
    onClick: () -> Unit
) {
    // Selection inverts the scheme: primary fill with background-colored text when selected, and
    // background fill with primary text otherwise.
    val colors = if (isSelected) {
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = getBallyColors().background
        )
    } else {
        ButtonDefaults.buttonColors(
            backgroundColor = getBallyColors().background,
            contentColor = MaterialTheme.colors.primary
        )
    }
    Button(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(Paddings.small),
        border = BorderStroke(borderWidth, MaterialTheme.colors.primary),
        colors = colors,
        onClick = onClick
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            Text(
                text = text.uppercase(),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
                    .padding(vertical = Paddings.small)
                    .align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            // The Row is a sibling of the Text inside the Box, so the icons overlay the label's
            // area at the bottom-end instead of sitting below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.End
            ) {
                // Zero means no icon has been resolved yet, and it stays zero until some vertical
                // matches an enum name.
                var categoryIcon = 0
                if (verticalsSupported.isEmpty()) {
                    categoryIcon = R.drawable.ic_sports
                    CategoryIcon(categoryIcon)
                } else {
                    // Each entry adds one slot. For example, with ["x", "y"] where only "y"
                    // matches, "x" leaves 0 and gets a spacer, then "y" draws its icon.
                    verticalsSupported.forEach {
                        // An unmatched vertical keeps the previously resolved icon
                        categoryIcon = (StateSupportCategoriesIcons.values().firstOrNull { icons ->
                            icons.name == it.uppercase()
                        })?.iconRes ?: categoryIcon
                        if (categoryIcon != 0) {
                            CategoryIcon(categoryIcon)
                        } else {
                            // A blank square of Paddings.large fills the slot when no icon has
                            // been resolved yet.
                            Spacer(modifier = Modifier.size(Paddings.large))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only called with a non-zero drawable id: either the sports fallback or an iconRes from a matched
 * enum entry.
 */
@Composable
fun CategoryIcon(
    categoryIcon: Int
) {
    Icon(
        painter = painterResource(id = categoryIcon),
        contentDescription = stringResource(R.string.state_category_icon),
        modifier = Modifier.wrapContentSize()
    )
}
