/*
 * Shows a scrollable Compose list with one tappable row for each MicroAppDevItems entry. When a
 * row is tapped, it hands that entry's route to the injected navigator as a link. The fragment
 * inflates no XML layout: its whole view is a ComposeView created in onCreateView.
 */
package com.velnedex.evlevo.features.devconfig.microapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.FeatureNavigator

@AndroidEntryPoint
class MicroAppFragment : Hilt_MicroAppFragment() {

    /**
     * Hilt fills this in when the fragment attaches, before onCreateView builds the clickable rows
     * that read it.
     */
    @Inject
    lateinit var navigator: FeatureNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // values() returns the entries in declaration order, so the first row is
                        // the OXA entry and the last is W2G history.
                        items(MicroAppDevItems.values()) { item ->
                            Box(
                                modifier = Modifier.clickable {
                                    // requireContext() runs when the row is tapped, not during
                                    // composition, so it uses whatever context the fragment has at
                                    // click time.
                                    navigator.navigateToLink(
                                        context = requireContext(),
                                        link = item.route
                                    )
                                }
                            ) {
                                // Only the first character is capitalized, using the current
                                // locale, so labels that already start uppercase stay as they are.
                                Text(
                                    text = item.displayName.capitalize(Locale.current),
                                    modifier = Modifier.padding(Paddings.medium),
                                    style = MaterialTheme.typography.subtitle1,
                                )
                                Divider(
                                    color = Color.White
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
