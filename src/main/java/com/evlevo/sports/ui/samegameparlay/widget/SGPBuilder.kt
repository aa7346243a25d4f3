/*
 * Shows a full-height bottom-sheet dialog hosting a Compose layout driven by SGPBuilderViewModel
 * for the fixture passed as a navigation argument. When the dialog is created, the fixture goes to
 * the view model and a matching provider id is used to set up its URL. setupViews then renders the
 * layout and starts collecting oddSelection. Each non-null selection is saved and subscribed
 * through the activity-scoped SGPJalvedorViewModel, after which the sheet pops itself off the back
 * stack.
 */
package com.evlevo.sports.ui.samegameparlay.widget

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evlevo.sports.R
import com.evlevo.sports.databinding.BottomSheetSgpBuilderBinding
import com.evlevo.sports.enums.ProviderType
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel
import com.evlevo.sports.views.samegameparlay.layouts.SGPBuilderBottomSheetLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SGPBuilder : Hilt_SGPBuilder<SGPBuilderViewModel, BottomSheetSgpBuilderBinding>() {

    override val viewModel: SGPBuilderViewModel by viewModels()
    private val navArgs: SGPBuilderArgs by navArgs()
    /**
     * Activity-scoped, so the selection is handed to a view model that outlives this sheet once it
     * pops.
     */
    private val sgpJalvedorViewModel: SGPJalvedorViewModel by activityViewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSgpBuilderBinding {
        return BottomSheetSgpBuilderBinding.inflate(inflater)
    }

    private fun initSGPUrl() {
        // Takes the first external id whose provider name matches either provider string; it is
        // null when the fixture, its id list or any match is missing.
        val consumerFixture = navArgs.fixture?.externalIds?.firstOrNull {
            it.providerName == getString(ProviderType.SPORTS_RADAR.nameRes) || it.providerName == getString(
                ProviderType.GENIUS_SPORTS.nameRes
            )
        }

        Timber.d(
            "SGPBuilder: Consumer fixture is ${consumerFixture?.id} for provider: ${consumerFixture?.providerName}"
        )

        // With no match the URL is still initialised, using an empty id.
        viewModel.initSGPUrl(consumerFixture?.id ?: "")
    }

    private fun observe() {
        lifecycleScope.launch {
            // Null emissions are ignored; a newer value cancels any block still running for the
            // previous one.
            viewModel.oddSelection.collectLatest {
                it?.let {
                    sgpJalvedorViewModel.saveOddSelectionIntoDatabase(it)
                    sgpJalvedorViewModel.subscribeToTheMarket(it.marketId, it.selectionId)
                    navController?.popBackStack()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before the view exists, so the fixture and URL are set before setupViews renders
        // the layout.
        viewModel.currentFixture = navArgs.fixture
        initSGPUrl()

        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogThemeFullJalvedor).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                skipCollapsed = true
                // Peek height equals the full screen height, so with skipCollapsed the sheet never
                // rests part-way open.
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
    }

    override fun onDestroyView() {
        viewModel.clear()
        super.onDestroyView()
    }

    override fun setupViews() {
        binding.sgpBuilderLayoutComposeView.setContent {
            // The second argument dismisses the sheet; the trailing lambda clears the view model's
            // empty state.
            SGPBuilderBottomSheetLayout(viewModel, { dismiss() }) {
                viewModel.clearEmptyState()
            }
        }
        observe()
    }
}
