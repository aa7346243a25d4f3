/*
 * Hilt fragment whose whole view is a ComposeView that shows the WebSocket debug screen, filling
 * the available space inside the app theme, backed by a view model scoped to this fragment.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebSocketDebugFragment : Hilt_WebSocketDebugFragment() {

    /**
     * Held as a Lazy so the view model is first created when value is read during composition, and
     * it is kept across configuration changes with the fragment.
     */
    private val viewModelDelegate: Lazy<WebSocketViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hosts the WebSocket debug screen inside a ComposeView.
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    Column(modifier = Modifier.fillMaxSize(1f)) {
                        // The same view model instance is passed again on every recomposition.
                        WebSocketDebugScreen(viewModel = viewModelDelegate.value)
                    }
                }
            }
        }
    }
}
