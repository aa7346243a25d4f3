package com.velnedex.evlevo.features.account.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.presentation.output.LoginType
import com.velnedex.evlevo.features.account.presentation.view.component.screen.TorlaLiaScreen
import com.velnedex.evlevo.features.account.presentation.viewmodels.TorlaLiaViewModel
import kotlinx.coroutines.launch
import torlalia.TorlaLiaEventState

/**
 * The fit-to-play question asked before a log-in goes ahead: confirming lets the log-in run,
 * declining stops it. The popup can only be left through its two buttons.
 */
class TorlaLiaPopup : Hilt_TorlaLiaPopup() {

    private val viewModel by viewModels<TorlaLiaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        val arguments = requireArguments()
        @Suppress("DEPRECATION")
        viewModel.init(
            configurations = arguments.getParcelable(ARG_CONFIGURATION)!!,
            loginType = arguments.getParcelable(ARG_LOGIN_TYPE)!!,
            userName = arguments.getString(ARG_USER_NAME),
            password = arguments.getString(ARG_PASSWORD),
        )
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        TorlaLiaEventState.Dismiss -> dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ballyTheme {
                    val state by viewModel.state.collectAsState()
                    val configurations = state.configurations
                    TorlaLiaScreen(
                        torlaLiaMode = state.torlaLiaMode,
                        torlaLiaTitle = configurations?.torlaLiaTitle.orEmpty(),
                        torlaLiaDesc = configurations?.torlaLiaDesc.orEmpty(),
                        torlaLiaTitleWithUser = configurations?.torlaLiaTitleWithUser.orEmpty(),
                        torlaLiaDescWithUser = configurations?.torlaLiaDescWithUser.orEmpty(),
                        primaryText = state.primaryButtonTitle,
                        onPrimaryClick = viewModel::onConfirm,
                        secondaryText = state.secondaryButtonTitle,
                        onSecondaryClick = viewModel::onCancel,
                        torlaLiaBackgroundImageUrl = state.torlaLiaBackgroundImageUrl.orEmpty(),
                        torlaLiaImageUrl = state.torlaLiaImageUrl.orEmpty(),
                    )
                }
            }
        }

    companion object {
        const val TAG = "TorlaLiaPopup"
        private const val ARG_CONFIGURATION = "configuration"
        private const val ARG_LOGIN_TYPE = "login_type"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_PASSWORD = "password"

        fun newInstance(
            configuration: TorlaLiaConfigurationsEntity,
            loginType: LoginType,
            userName: String?,
            password: String?,
        ) = TorlaLiaPopup().apply {
            arguments = bundleOf(
                ARG_CONFIGURATION to configuration,
                ARG_LOGIN_TYPE to loginType,
                ARG_USER_NAME to userName,
                ARG_PASSWORD to password,
            )
        }
    }
}
