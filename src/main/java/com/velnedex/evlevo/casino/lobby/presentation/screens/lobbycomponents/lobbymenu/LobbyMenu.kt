/*
 * Draws the lobby's top menu bar with Jetpack Compose from a MenuState. LobbyMenu decides whether
 * anything is drawn, LobbyMenuContent lays out one full-width row, ComplianceIcon can lead that
 * row, and LobbyCategories fills the rest with a horizontally scrolling list of menu items. The
 * same JackpotActions instance is passed down to every level, so taps reach its callbacks.
 * showComplianceLogoMobile is read twice, once to include the icon and once to pick the list's
 * padding, so both readings see the same value.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velnedex.evlevo.R
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import androidx.core.content.res.ResourcesCompat
import app.web.bridge.JackpotActions
import navigation2.MenuState

/**
 * Entry point: only the state's type is inspected here, and the other four arguments are passed
 * unchanged to LobbyMenuContent.
 */
@Composable
fun LobbyMenu(
    state: MenuState,
    inputs: JackpotActions,
    isPlayResponsiblyEnabled: Boolean,
    complianceLogoUrl: String,
    showComplianceLogoMobile: Boolean,
) {
    // Only MenuState.Main renders anything; any other state leaves the menu empty.
    when (state) {
        is MenuState.Hidden -> {}
        is MenuState.Main -> LobbyMenuContent(
            state,
            inputs,
            isPlayResponsiblyEnabled,
            complianceLogoUrl,
            showComplianceLogoMobile
        )
    }

}

@Composable
fun LobbyMenuContent(
    state: MenuState.Main,
    inputs: JackpotActions,
    isPlayResponsiblyEnabled: Boolean,
    complianceLogoUrl: String,
    showComplianceLogoMobile: Boolean,
) {
    // Top alignment lines up the top edges of the 55 dp icon column and the item list when their
    // heights differ; spacedBy puts a small gap between the icon and the list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Paddings.medium),
        horizontalArrangement = Arrangement.spacedBy(Paddings.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // When this flag is false, no icon is drawn and LobbyCategories pads the list on both
        // sides instead of only at the end.
        if (showComplianceLogoMobile) {
            ComplianceIcon(inputs, complianceLogoUrl)
        }
        LobbyCategories(state, inputs, isPlayResponsiblyEnabled, showComplianceLogoMobile)
    }

}

@Composable
fun ComplianceIcon(inputs: JackpotActions, complianceLogoUrl: String) {
    // The context is read during composition because it is needed below to load the placeholder
    // drawable from resources.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(start = Paddings.small)
            .clickable {
                // Tapping the compliance icon or its label calls
                // inputs.navigateToResponsibleGaming(); the whole column is the click target.
                inputs.navigateToResponsibleGaming()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box and the image share the same 55 dp size, and ContentScale.Fit keeps the whole
        // logo inside that square.
        Box(
            modifier = Modifier.size(55.dp),
            contentAlignment = Alignment.Center
        ) {
            ImageWrapper(
                url = complianceLogoUrl,
                modifier = Modifier.size(55.dp),
                contentScale = ContentScale.Fit,
                placeholder = ResourcesCompat.getDrawable(context.resources, R.drawable.category_generic, null)
            )
        }
        // The label sits under the logo inside the clickable column, and the explicit 12 sp
        // overrides the font size from the caption style.
        Text(
            text = stringResource(id = R.string.play_responsibly),
            modifier = Modifier
                .padding(PaddingValues(vertical = Paddings.extraSmall))
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.onBackground,
            fontSize = 12.sp,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
fun LobbyCategories(
    state: MenuState.Main,
    inputs: JackpotActions,
    isPlayResponsiblyEnabled: Boolean,
    showComplianceLogoMobile: Boolean,
) {
    // With the icon shown, only end padding is added, because the Row's spacing already separates
    // the list from the icon.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = if (showComplianceLogoMobile) PaddingValues(end = Paddings.small) else PaddingValues(
            horizontal = Paddings.small
        ),
        horizontalArrangement = Arrangement.spacedBy(Paddings.medium, Alignment.CenterHorizontally),
    ) {
        // No key is given, so items are tracked by position, and each one receives its index along
        // with the whole state.
        itemsIndexed(
            state.menuItems,
        ) { index: Int, menuItem ->
            MenuItem(
                state = state,
                inputs = inputs,
                isDisabled = isPlayResponsiblyEnabled,
                index = index,
                categoryEntity = menuItem
            )
        }
    }
}
