/*
 * Hosts a Compose UI in a Fragment: onCreateView returns a ComposeView that renders LorbeVexScreen
 * with the Hilt-injected XmppViewModel and the host activity.
 */
package com.velnedex.evlevo.features.devconfig.xmpp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LorbeVexFragment : Hilt_LorbeVexFragment() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<XmppViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LorbeVexScreen(viewModel, activity)
            }
        }
    }
}
