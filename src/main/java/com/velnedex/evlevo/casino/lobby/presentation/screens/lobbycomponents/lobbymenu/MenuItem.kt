/*
 * Draws one lobby menu category as a circular icon above its title, and highlights both when its
 * index equals the menu state's active index. Tapping the icon reports the index and category id
 * to the jackpot actions, and disabled items ignore taps.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import app.web.bridge.JackpotActions
import app.carousel.CategoryEntity
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.shared.util.capitalizeEach
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import navigation2.MenuState

@Composable
fun MenuItem(
    state: MenuState.Main,
    inputs: JackpotActions,
    isDisabled: Boolean,
    index: Int,
    categoryEntity: CategoryEntity
) {
    // A disabled item keeps a clickable modifier, but with clicks turned off.
    val clickModifier = if (isDisabled)
        Modifier.clickable(enabled = false, onClick = { })
    else Modifier.clickable {
        // Sends the item's list position along with its category id; that same position is what
        // this item compares with state.activeIndex for highlighting.
        inputs.onCategoryClick(index, categoryEntity.categoryId)
    }
    // The column is 55.dp wide, the same as the circle, and tall enough for the circle and the title.
    Column(
        modifier = Modifier.width(55.dp),
        verticalArrangement = Arrangement.spacedBy(Paddings.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is 55.dp and the icon inside it is 45.dp, which leaves a 5.dp ring of
        // background on each side.
        Box(
            modifier = Modifier
                .size(55.dp)
                .clip(CircleShape)
                .background(
                    // The active item gets the highlight color.
                    if (index == state.activeIndex) Color.Red else MaterialTheme.colors.onSurface
                ),
            contentAlignment = Alignment.Center
        ) {
            // Since clickModifier comes after padding, only the area inside the Paddings.small
            // inset of the icon takes taps, not the outer ring or the title.
            ImageWrapper(
                url = categoryEntity.icons[0].url, modifier = Modifier
                    .size(45.dp)
                    .padding(Paddings.small)
                    .then(clickModifier),
                contentScale = ContentScale.Fit,
                placeholder = ResourcesCompat.getDrawable(
                    LocalContext.current.resources, R.drawable.category_generic, null
                ),
            )
        }
        // The explicit 12.sp overrides the size from h2 or caption, so the active title differs
        // only in the style's other attributes.
        Text(
            text = categoryEntity.title.capitalizeEach(),
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = if (index == state.activeIndex) MaterialTheme.typography.h2 else MaterialTheme.typography.caption
        )
    }
}
