/*
 * Renders a two-step picker that chooses a website and then one of its environments, and saves
 * that choice. It collects the view model's state, and once that is Initialise the environment
 * list feeds both menus: the selected website index filters the second menu, and the save button
 * looks up the matching environment, stores it under the "environment" key and restarts the app.
 * Selection indices and menu-open flags are remembered Compose state, so they survive
 * recomposition.
 */
package com.velnedex.evlevo.features.devconfig.external

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velnedex.evlevo.R
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.components.DropMenu

internal val DefaultPadding = 16f

@Composable
internal fun ExternalDevConfigScreen(model: ExternalDevConfigViewModel = hiltViewModel()) {
    // Reading value here recomposes the whole screen each time the view model emits a new state.
    val state = model.state.collectAsState().value

    when (state) {
        is ExternalDevViewState.Initialise -> {

            var webistesSelectorExpanded by remember { mutableStateOf(false) }
            var environmentSelectorExpanded by remember { mutableStateOf(false) }
            // This indexes into websites, not into the full environment list; both indices start
            // at the first entry.
            var selectedWebsiteIndex by remember { mutableStateOf(0) }
            var selectedEnvironmentIndex by remember { mutableStateOf(0) }
            val environments = state.environmentList
            // Distinct keeps first-seen order; for example, environments for websites A, B, A give
            // the menu A, B.
            val websites = environments.map { it.websiteName }.distinct()
            // Indexing websites requires a non-empty environment list; each listed website has at
            // least one environment, so this filtered list is never empty. It is recomputed on
            // each recomposition, so picking a website changes the second menu at once.
            val websiteEnvironmentNames =
                environments.filter { it.websiteName == websites[selectedWebsiteIndex] }
                    .map { it.name }
            Column(modifier = Modifier.fillMaxSize()) {
                DropMenu(
                    title = stringResource(R.string.external_config_state_configuration_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DefaultPadding.dp)
                        .clickable { webistesSelectorExpanded = true },
                    menuItems = websites,
                    expanded = webistesSelectorExpanded,
                    selectedIndex = selectedWebsiteIndex,
                    onDismissMenuView = { webistesSelectorExpanded = false },
                    onMenuItemClick = {
                        selectedWebsiteIndex = it
                        // The environment list depends on the website, so the old index may be out of range
                        selectedEnvironmentIndex = 0
                        webistesSelectorExpanded = false
                    }
                )

                DropMenu(
                    title = stringResource(R.string.external_config_environment_configuration_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DefaultPadding.dp)
                        .clickable { environmentSelectorExpanded = true },
                    menuItems = websiteEnvironmentNames,
                    expanded = environmentSelectorExpanded,
                    selectedIndex = selectedEnvironmentIndex,
                    onDismissMenuView = { environmentSelectorExpanded = false },
                    onMenuItemClick = {
                        selectedEnvironmentIndex = it
                        environmentSelectorExpanded = false
                    }
                )

                CustomButton(
                    text = stringResource(R.string.external_config_environment_save_button_label),
                    onClick = {
                        val environmentName = websiteEnvironmentNames[selectedEnvironmentIndex]
                        val websiteName = websites[selectedWebsiteIndex]
                        val environment = model.supportedDebugEnvironmentsProvider
                            .findEnvironment(
                                environmentName = environmentName,
                                websiteName = websiteName
                            )
                        model.storage.put(environment, "environment")
                        model.intentUtils.restartApp(false)
                    }
                )
            }
        }

        // The view model's init replaces Idle before the screen collects, so this branch draws
        // nothing.
        ExternalDevViewState.Idle -> {
            // No-op
        }
    }
}
