/*
 * Shows a bottom sheet that lists the regions of one sport. setupViews builds the screen and
 * requests quick links. Each non-null quick-links emission draws the quick links and then asks the
 * view model for regions. Each non-null region emission then either fills the region list or swaps
 * in an empty state, reveals the list and removes the loading skeleton. The activity-scoped shared
 * view model is told the switcher closed, both on the close tap and in onDestroy.
 */
package com.evlevo.sports.ui.region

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
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.RegionSwitcherVerticalAdapter
import com.evlevo.sports.adapter.SwitcherEmptyStateAdapter
import com.evlevo.sports.adapter.SwitcherVerticalHeaderAdapter
import com.evlevo.sports.databinding.BottomSheetSwitcherRegionFragmentBinding
import com.evlevo.sports.ui.sport.SwitcherSharedViewModel
import com.evlevo.sports.util.EmptyStateHomeListener
import com.evlevo.sports.util.RegionNavListener
import com.evlevo.sports.util.extensions.NavigationExtensions.routeQuickLink
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import com.evlevo.sports.views.skeletons.layouts.SkeletonSwitcherLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import quicklinks.QuickLink
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import errors.HomeTab

@AndroidEntryPoint
class RegionFragmentSwitcherBottomSheet :
    Hilt_RegionFragmentSwitcherBottomSheet<RegionSwitcherViewModel, BottomSheetSwitcherRegionFragmentBinding>(), RegionNavListener, EmptyStateHomeListener {

    /**
     * Scoped to the activity, so the switcher-closed signal reaches the host screen's copy of this
     * view model.
     */
    private val sharedViewModel: SwitcherSharedViewModel by activityViewModels()
    private val verticalConcatAdapter = ConcatAdapter()
    override val viewModel: RegionSwitcherViewModel by viewModels()
    internal val args: RegionFragmentSwitcherBottomSheetArgs by navArgs()

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Setup order matters. The header adapter is added to the concat adapter before the region
     * adapter, so the header is the first row. Both lateinit adapters are assigned before observe
     * starts collecting, because displayEmptyState reads them.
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
        // Starts the chain. Regions are requested only from the quick-links collector, so the list
        // cannot load before quick links arrive.
        viewModel.getQuickLinks()
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.regionList.collect { regions ->
                if (regions == null) return@collect

                if (regions.isNotEmpty()) {
                    verticalAdapter.regions = regions
                } else {
                    // An empty list replaces the header and region rows with the empty-state row.
                    displayEmptyState()
                }
                // Both branches reveal the recycler and drop the skeleton.
                binding.regionSwitcherVerticalRecycler.visibility = View.VISIBLE
                hideSkeletonLayout()
            }
        }
        lifecycleScope.launch {
            viewModel.quickLinks.collect { quickLinks ->
                if (quickLinks == null) return@collect

                setUpQuickLinks(quickLinks)
                // Every non-null quick-links emission, including an empty list, triggers a fresh
                // region request for the sport and region from the nav args.
                viewModel.getRegions(args.sportId, args.currentRegionId)
            }
        }
    }

    private fun hideSkeletonLayout() {
        binding.switcherSkeleton.apply {
            visibility = View.GONE
            // Disposing the composition releases the skeleton's Compose content as well as hiding
            // it.
            disposeComposition()
        }
    }

    private fun setUpVerticalAdapter() {
        verticalAdapter = RegionSwitcherVerticalAdapter(this)
        verticalConcatAdapter.addAdapter(verticalAdapter)
    }

    private fun setUpVerticalHeaderAdapter() {
        // The header shows the name of the region the user came from.
        headerAdapter = SwitcherVerticalHeaderAdapter(args.currentRegionName, imageLoader, null, type = RankableSportType.Region)
        verticalConcatAdapter.addAdapter(headerAdapter)
    }

    private fun setUpConcatAdapter() {
        binding.regionSwitcherVerticalRecycler.adapter = verticalConcatAdapter
    }

    private fun listen() {
        binding.regionSwitcherCloseImage.setOnClickListener {
            flipArrow()
            dismiss()
        }
    }

    private fun flipArrow() {
        // Also runs from onDestroy, so the shared state is updated however the sheet goes away.
        sharedViewModel.setSwitcherClosed()
    }


    private fun displayEmptyState() {
        verticalConcatAdapter.apply {
            removeAdapter(verticalAdapter)
            removeAdapter(headerAdapter)
            // Passes this fragment as the listener, so the empty state's action reaches
            // navigateToHomeFragment.
            addAdapter(SwitcherEmptyStateAdapter(getString(com.evlevo.sports.R.string.regions_switcher_empty_state_title_topic), this@RegionFragmentSwitcherBottomSheet))
        }
    }

    override fun navigateToHomeFragment() {
        Sports.externalScreenNavigationAPI.switchTab(HomeTab.INSTANCE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), com.evlevo.sports.R.style.BottomSheetDialogTheme)
        dialog.behavior.apply {
            // Opens fully expanded with dragging disabled and the collapsed state skipped, so the
            // sheet cannot be swiped partway down.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            skipCollapsed = true
        }
        dialog.window?.setBackgroundDrawableResource(com.evlevo.sports.R.color.primary_70)
        return dialog
    }

    override fun onDestroy() {
        flipArrow()
        super.onDestroy()
    }

    override fun navigateToRegion(region: Region) {
        // If navController is null, the tap does nothing.
        navController?.navigate(
            RegionFragmentDirections.regionDetails(
                region.id,
                region.name,
                null,
                region.sportId,
                args.currentRegionName
            )
        )
    }

    private lateinit var headerAdapter: SwitcherVerticalHeaderAdapter
    internal lateinit var verticalAdapter: RegionSwitcherVerticalAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSwitcherRegionFragmentBinding {
        return BottomSheetSwitcherRegionFragmentBinding.inflate(inflater)
    }

    private fun setUpQuickLinks(quickLinks: List<QuickLink>) {
        // An empty list leaves the quick-links group's visibility unchanged and sets no content.
        if (quickLinks.isNotEmpty()) {
            binding.regionSwitcherQuickLinksGroup.visibility = View.VISIBLE
            binding.regionSwitcherQuickLinksView.setContent {
                QuickLinksItem(
                    quickLinks = quickLinks,
                    onLinkSelected = { quickLink ->
                        navController?.let {
                            // The current region name is sent as the previous screen for the
                            // quick-link route.
                            it.routeQuickLink(quickLink = quickLink, previousScreen = args.currentRegionName)
                        }
                    }
                )
            }
        }
    }

}
