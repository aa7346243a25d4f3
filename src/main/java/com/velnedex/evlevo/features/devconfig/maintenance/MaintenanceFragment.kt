/*
 * Shows the maintenance debug screen by hosting MaintenanceConstraintLayout, themed with
 * ballyTheme, inside a ComposeView, and passes it this fragment's MaintenanceViewModel and host
 * activity. Once the view exists, it shows a toast with an optional "key" string argument.
 */
package com.velnedex.evlevo.features.devconfig.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.velnedex.evlevo.features.devconfig.maintenance.views.MaintenanceConstraintLayout
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import providers.LogoutUseCase
import app.subscription.PushTokenHandler
import work.scheduler2.Scheduler
import persistence.KeyValueStorage
import util.showToast

@AndroidEntryPoint
class MaintenanceFragment : Hilt_MaintenanceFragment() {
    @Inject
    lateinit var navigator: KeyValueStorage

    @Inject
    lateinit var featureConfig: Scheduler

    @Inject
    lateinit var repository: PushTokenHandler

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is passed
     * to every recreated view.
     */
    private val viewModel by viewModels<MaintenanceViewModel>()

    /**
     * Builds a new ComposeView each time the view is created; the content reads the activity, so
     * the fragment must be attached when it composes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply { setContent { ballyTheme { MaintenanceConstraintLayout(viewModel, requireActivity()) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("key")?.let {
            // The toast shows the received value; it runs again after each view recreation while
            // the argument is present.
            requireContext().showToast("Received $it")
        }
    }
}
