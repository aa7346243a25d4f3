/*
 * Shows a full-height bottom sheet for switching from the current competition to another one.
 * setupViews attaches a ConcatAdapter holding a header row and a list row set, then asks the view
 * model for quick links. When a non-null quick-link list arrives, the competitions are requested
 * with the sportId and competitionId nav args. A non-null competition result either fills the list
 * or swaps in an empty-state row, and in both cases reveals the recycler and removes the skeleton.
 * Closing or destroying the sheet reports the switcher as closed to the activity-scoped shared
 * view model.
 */
package com.evlevo.sports.ui.competition

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import coil.ImageLoader
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.SwitcherEmptyStateAdapter
import com.evlevo.sports.adapter.SwitcherVerticalAdapter
import com.evlevo.sports.adapter.SwitcherVerticalHeaderAdapter
import com.evlevo.sports.databinding.BottomSheetSwitcherCompetitionFragmentBinding
import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem
import com.evlevo.sports.ui.sport.SwitcherSharedViewModel
import com.evlevo.sports.util.EmptyStateHomeListener
import com.evlevo.sports.util.SwitcherNavListener
import com.evlevo.sports.util.extensions.NavigationExtensions.routeQuickLink
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import com.evlevo.sports.views.skeletons.layouts.SkeletonSwitcherLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import quicklinks.QuickLink
import dagger.hilt.android.AndroidEntryPoint
import errors.HomeTab
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompetitionFragmentSwitcherBottomSheet :
    Hilt_CompetitionFragmentSwitcherBottomSheet<
        CompetitionSwitcherViewModel,
        BottomSheetSwitcherCompetitionFragmentBinding,
        >(),
    SwitcherNavListener,
    EmptyStateHomeListener {

    private lateinit var verticalAdapter: SwitcherVerticalAdapter
    private lateinit var headerAdapter: SwitcherVerticalHeaderAdapter
    /**
     * Created at construction so setupViews can attach it before any child adapter exists; child
     * adapters render in the order they are added.
     */
    private val verticalConcatAdapter = ConcatAdapter()
    /**
     * Scoped to the activity, so the closed signal reaches other fragments of the same activity
     * that use this view model.
     */
    private val sharedViewModel: SwitcherSharedViewModel by activityViewModels()
    private val args: CompetitionFragmentSwitcherBottomSheetArgs by navArgs()

    override val viewModel: CompetitionSwitcherViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BottomSheetSwitcherCompetitionFragmentBinding =
        BottomSheetSwitcherCompetitionFragmentBinding.inflate(inflater)

    /**
     * Order matters: both lateinit adapters must be assigned before observe starts collectors that
     * read them, and quick links are requested last.
     */
    override fun setupViews() {
        binding.switcherSkeleton.setContent {
            SkeletonSwitcherLayout()
        }
        setUpConcatAdapter()
        setUpVerticalHeaderAdapter()
        setUpVerticalAdapter()
        listen()
        observe()
        viewModel.getQuickLinks()
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.competitionList.collectLatest {
                // Null means no result yet, so the skeleton stays up; a non-null empty list goes
                // to the empty state instead.
                if (it == null) return@collectLatest
                if (it.isNotEmpty()) {
                    // Null entries are dropped, so a result of [A, null, B] shows two rows.
                    verticalAdapter.items = it.filterNotNull()
                } else {
                    displayEmptyState()
                }
                // Runs for both the filled and the empty case, so the skeleton is always replaced
                // once any non-null list arrives.
                binding.competitionSwitcherVerticalRecycler.isVisible = true
                hideSkeletonLayout()
            }
        }
        lifecycleScope.launch {
            viewModel.quickLinks.collectLatest {
                if (it == null) return@collectLatest
                setUpQuickLinks(it.filterNotNull())
                // Competitions are requested only from here, so each non-null quick-link emission
                // triggers a new request, and the list stays on the skeleton until quick links
                // arrive.
                viewModel.getCompetitions(args.sportId, args.competitionId)
            }
        }
    }

    private fun hideSkeletonLayout() {
        binding.switcherSkeleton.isVisible = false
        // Hiding alone keeps the skeleton composition alive; disposing it releases that content.
        binding.switcherSkeleton.disposeComposition()
    }

    private fun setUpConcatAdapter() {
        binding.competitionSwitcherVerticalRecycler.adapter = verticalConcatAdapter
    }

    private fun setUpVerticalHeaderAdapter() {
        headerAdapter = SwitcherVerticalHeaderAdapter(
            name = args.competitionName,
            imageLoader = imageLoader,
            iconUrl = args.iconUrl,
            type = RankableSportType.Competition,
        )
        // Added before the list adapter, so the header is the first row.
        verticalConcatAdapter.addAdapter(headerAdapter)
    }

    private fun setUpVerticalAdapter() {
        verticalAdapter = SwitcherVerticalAdapter(this)
        verticalConcatAdapter.addAdapter(verticalAdapter)
    }

    private fun setUpQuickLinks(quickLinks: List<QuickLink>) {
        // An empty list leaves the quick-link group's visibility unchanged.
        if (quickLinks.isNotEmpty()) {
            binding.competitionSwitcherQuickLinksGroup.isVisible = true
            binding.competitionSwitcherQuickLinksView.setContent {
                QuickLinksItem(
                    quickLinks = quickLinks,
                    onLinkSelected = {
                        navController?.routeQuickLink(
                            quickLink = it,
                            previousScreen = args.competitionName,
                        )
                    },
                )
            }
        }
    }

    private fun listen() {
        binding.competitionSwitcherCloseImage.setOnClickListener {
            flipArrow()
            // The closed signal is sent before dismissing; onDestroy sends it again, so one close
            // can call setSwitcherClosed twice.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(
            requireContext(), com.evlevo.sports.R.style.BottomSheetDialogTheme,
        ).apply {
            // Opens fully expanded with dragging disabled and no collapsed state, so the sheet can
            // only be closed through its controls or the dialog itself.
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                skipCollapsed = true
            }
            window?.setBackgroundDrawableResource(com.evlevo.sports.R.color.primary_70)
        }

    override fun navigateToHomeFragment() {
        Sports.externalScreenNavigationAPI.switchTab(HomeTab.INSTANCE)
    }

    override fun navigateToSportOrCompetition(switcherItem: SwitcherItem) {
        // The new details screen uses the tapped item's id, name and image, keeps the current
        // competition name as its toolbar title, and gets no explore URLs.
        navController?.navigate(
            CompetitionFragmentDirections.competitionDetails(
                competitionId = switcherItem.id,
                competitionName = switcherItem.name,
                iconUrl = switcherItem.imageUrl,
                exploreUrl = null,
                exploreFallbackUrl = null,
                toolbarTitle = args.competitionName,
            ),
        )
    }

    private fun displayEmptyState() {
        // Both the header and list adapters are removed, so the empty-state row is the only one
        // shown.
        verticalConcatAdapter.removeAdapter(verticalAdapter)
        verticalConcatAdapter.removeAdapter(headerAdapter)
        verticalConcatAdapter.addAdapter(
            SwitcherEmptyStateAdapter(
                getString(com.evlevo.sports.R.string.competition_switcher_empty_state_title_topic),
                this@CompetitionFragmentSwitcherBottomSheet,
            ),
        )
    }

    private fun flipArrow() {
        sharedViewModel.setSwitcherClosed()
    }

    /**
     * Sends the closed signal on every destruction, including dismissal by back press or an
     * outside touch, which skip the close button.
     */
    override fun onDestroy() {
        flipArrow()
        super.onDestroy()
    }
}
