/*
 * Builds a developer menu as a Compose list hosted in a fragment, one row per entry from the view
 * model's menuItems state. Tapping a row matches its route string: most cases open a screen
 * through a nav graph action or the injected FeatureNavigator, "logout/true" calls the view
 * model's logout, and any other route is passed on as a link. The navigator must be injected
 * before a row is tapped, which Hilt does when the fragment attaches.
 */
package com.velnedex.evlevo.features.devconfig.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.devconfig.main.viewmodel.DevMenuViewModel
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.FeatureNavigator

@AndroidEntryPoint
class DevConfigFragment : Hilt_DevConfigFragment() {

  /**
   * Hilt fills this before onCreateView runs; reading it earlier throws because it is lateinit.
   */
  @Inject
  lateinit var navigator: FeatureNavigator

  /**
   * The view model is scoped to this fragment, so the menu state survives configuration changes
   * but not leaving the screen.
   */
  private val viewModel: DevMenuViewModel by viewModels()

  /**
   * No XML layout is inflated; the returned ComposeView is the whole UI of the fragment.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      DevConfigScreen(viewModel)
    }
  }

  @Composable
  fun DevConfigScreen(
    viewModel: DevMenuViewModel
  ) {
    // Collecting the state flow makes the list recompose whenever the view model emits a new list
    // of entries.
    val items by viewModel.menuItems.collectAsState()

    ballyTheme {
      LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each entry gives one clickable title row followed by a divider.
        items(items) { item ->
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            Box(
              contentAlignment = Alignment.TopStart,
              modifier = Modifier.clickable {
                // Routes are matched as exact strings, so a route that differs by even one
                // character falls to the else branch. A null route matches no case, so it reaches
                // the else branch too; a row with route null and title "x" calls navigateToLink
                // with "x".
                when (item.route) {
                  "_debug_screen" -> findNavController().navigate(R.id.action_devConfigFragment_to_maintenanceFragment)
                  "xmpp_debug_screen" -> findNavController().navigate(R.id.action_devConfigFragment_to_lorbeVexFragment)
                  "environment_debug_screen" -> findNavController().navigate(R.id.action_devConfigFragment_to_environmentDebugFragment)
                  "web_socket_debug_screen" -> findNavController().navigate(R.id.action_devConfigFragment_to_webSocketDebugFragment)
                  "logout/true" -> this@DevConfigFragment.viewModel.logout()
                  "login" -> navigator.navigateToFeature(requireContext(), NavigationDestination.Login())
                  "micro_app_debug_screen" -> findNavController().navigate(R.id.action_devConfigFragment_to_microAppFragment)
                  "_features_screen" -> findNavController().navigate(R.id.action_devConfigFragment_to_featureFragment)
                  "_onboarding_screen" -> navigator.navigateToFeature(
                    requireContext(),
                    com.velnedex.evlevo.shared.models.navigation.NavigationDestination.OnBoarding
                )
                "_state_selection_screen" -> navigator.navigateToFeature(
                  requireContext(),
                  com.velnedex.evlevo.shared.models.navigation.NavigationDestination.StateSelection()
                )
                "_casino_screen" -> navigator.navigateToFeature(
                  requireContext(),
                  com.velnedex.evlevo.shared.models.navigation.NavigationDestination.Casino
                )
                else -> {
                  // Other entries are handed to the navigator, falling back to the title when no route is set
                  navigator.navigateToLink(requireContext(), item.route ?: item.title)
                }
                }
              }
            ) {
              // Only the title is shown; the route never appears on screen.
              Text(
                text = item.title,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                  .padding(Paddings.medium)
              )
            }

            // The divider sits outside the clickable box, so tapping it does nothing.
            Divider(modifier = Modifier.fillMaxWidth())
          }
        }
      }
    }
  }
}
