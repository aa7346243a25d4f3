/*
 * Shows a bottom-sheet dialog that lists sports or competitions to switch to from a sport screen,
 * with optional quick links above the list. setupViews builds a ConcatAdapter holding a header and
 * the list, then asks the view model for quick links. The sports list for args.sportId is
 * requested only after a non-null quick-links value arrives, so the two loads run in a chain. A
 * non-empty list fills the list adapter and an empty one swaps in an empty-state adapter, and in
 * both cases the skeleton placeholder is removed. Closing the sheet tells the activity-scoped
 * shared view model that the switcher is closed, and item taps navigate onward with
 * args.sportName.
 */
package com.evlevo.sports.ui.sport

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import coil.ImageLoader
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.SwitcherEmptyStateAdapter
import com.evlevo.sports.adapter.SwitcherVerticalAdapter
import com.evlevo.sports.adapter.SwitcherVerticalHeaderAdapter
import com.evlevo.sports.databinding.BottomSheetSwitcherSportFragmentBinding
import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.util.EmptyStateHomeListener
import com.evlevo.sports.util.SwitcherNavListener
import com.evlevo.sports.util.extensions.NavigationExtensions.routeQuickLink
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import com.evlevo.sports.views.skeletons.layouts.SkeletonSwitcherLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import quicklinks.QuickLink
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import errors.HomeTab

class SportFragmentSwitcherBottomSheet :
    Hilt_SportFragmentSwitcherBottomSheet<SportSwitcherViewModel, BottomSheetSwitcherSportFragmentBinding>(),
    SwitcherNavListener, EmptyStateHomeListener {

    /**
     * Assigned in setUpVerticalAdapter; observe and displayEmptyState read it, so that setup must
     * run before them.
     */
    lateinit var verticalAdapter: SwitcherVerticalAdapter
    private lateinit var headerAdapter: SwitcherVerticalHeaderAdapter

    /**
     * Scoped to the activity, so the screen that opened the sheet sees the closed signal from
     * setSwitcherClosed.
     */
    private val sharedViewModel: SwitcherSharedViewModel by activityViewModels()
    /**
     * Adapters are shown in the order they are added, so the header added first sits above the
     * list rows.
     */
    private val verticalConcatAdapter: ConcatAdapter = ConcatAdapter()

    override val viewModel: SportSwitcherViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    internal val args: SportFragmentSwitcherBottomSheetArgs by navArgs()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetSwitcherSportFragmentBinding = BottomSheetSwitcherSportFragmentBinding.inflate(inflater)

    /**
     * Order matters: both adapters must exist before observe starts collecting, and getQuickLinks
     * comes last because it starts the load chain.
     */
    override fun setupViews() {
        // The Compose skeleton stays visible until the first non-null sports list is handled.
        binding.switcherSkeleton.apply {
            setContent {
                SkeletonSwitcherLayout()
            }
        }
        setUpConcatAdapter()
        setUpVerticalHeaderAdapter()
        setUpVerticalAdapter()
        listen()
        observe()
        viewModel.getQuickLinks()
    }

    private fun setUpConcatAdapter() {
        binding.sportSwitcherVerticalRecycler.adapter = verticalConcatAdapter
    }

    private fun setUpVerticalHeaderAdapter() {
        headerAdapter = SwitcherVerticalHeaderAdapter(
            args.sportName,
            imageLoader,
            args.iconUrl,
            RankableSportType.Sport
        )
        verticalConcatAdapter.addAdapter(headerAdapter)
    }

    private fun setUpVerticalAdapter() {
        verticalAdapter = SwitcherVerticalAdapter(this)
        verticalConcatAdapter.addAdapter(verticalAdapter)
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.sportsList.collectLatest {
                // Null means nothing has loaded yet, so the skeleton stays up.
                if (it == null) return@collectLatest
                if (it.isNotEmpty()) {
                    verticalAdapter.items = it
                } else {
                    // An empty list replaces the header and list with a single empty-state row.
                    displayEmptyState()
                }
                binding.sportSwitcherVerticalRecycler.visibility = View.VISIBLE
                hideSkeletonLayout()
            }
        }
        lifecycleScope.launch {
            viewModel.quickLinks.collectLatest { quickLinks ->
                if (quickLinks == null) return@collectLatest
                setUpQuickLinks(quickLinks)
                // Each non-null quick-links value calls getSports again; if quick links stay null,
                // the sports list is never requested.
                viewModel.getSports(args.sportId)
            }
        }
    }

    internal fun setUpQuickLinks(quickLinks: List<QuickLink>) {
        // With an empty list, the quick-links group's visibility is left as it was.
        if (quickLinks.isNotEmpty()) {
            binding.sportSwitcherQuickLinksGroup.visibility = View.VISIBLE
            binding.sportSwitcherQuickLinksView.setContent {
                QuickLinksItem(
                    quickLinks = quickLinks,
                    onLinkSelected = { quickLink ->
                        navController?.routeQuickLink(quickLink, args.sportName)
                    }
                )
            }
        }
    }

    private fun listen() {
        binding.sportSwitcherCloseImage.setOnClickListener {
            // onDestroy also calls flipArrow, so closing with this button signals closed twice.
            flipArrow()
            dismiss()
        }
    }

    private fun flipArrow() {
        sharedViewModel.setSwitcherClosed()
    }

    internal fun hideSkeletonLayout() {
        binding.switcherSkeleton.visibility = View.GONE
        // Disposing the composition releases the skeleton's Compose content once it is hidden.
        binding.switcherSkeleton.disposeComposition()
    }

    internal fun displayEmptyState() {
        // Both adapters are removed, so the empty-state adapter becomes the only content of the
        // recycler.
        verticalConcatAdapter.removeAdapter(verticalAdapter)
        verticalConcatAdapter.removeAdapter(headerAdapter)
        verticalConcatAdapter.addAdapter(
            SwitcherEmptyStateAdapter(
                getString(R.string.sports_switcher_empty_state_title_topic),
                this
            )
        )
    }

    override fun onDestroy() {
        // Covers every way the sheet goes away, such as a back press, not just the close image.
        flipArrow()
        super.onDestroy()
    }

    override fun navigateToHomeFragment() {
        Sports.externalScreenNavigationAPI.switchTab(HomeTab.INSTANCE)
    }

    override fun navigateToSportOrCompetition(switcherItem: SwitcherItem) {
        // Types other than Sport and Competition fall to the else branch, so tapping them does
        // nothing.
        when (switcherItem.type) {
            RankableSportType.Sport -> {
                navController?.navigate(
                    SportFragmentDirections.sportDetails(
                        switcherItem.id,
                        switcherItem.name,
                        switcherItem.imageUrl,
                        args.sportName
                    )
                )
            }
            RankableSportType.Competition -> {
                // The two null arguments leave those competitionDetails parameters unset, while
                // args.sportName carries the current sport's name along.
                navController?.navigate(
                    CompetitionFragmentDirections.competitionDetails(
                        switcherItem.id,
                        switcherItem.name,
                        switcherItem.imageUrl,
                        null,
                        null,
                        args.sportName
                    )
                )
            }
            else -> Unit
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogTheme
        ).apply {
            // The sheet opens fully expanded and cannot be dragged, and skipCollapsed makes hiding
            // skip the collapsed state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            behavior.skipCollapsed = true
            window?.setBackgroundDrawableResource(R.color.primary_70)
        }
    }
}
