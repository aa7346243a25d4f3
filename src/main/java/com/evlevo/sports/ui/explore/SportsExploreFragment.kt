/*
 * Builds the explore screen as one list: config-driven components first, then sports and
 * competitions sorted by name, with a skeleton placeholder shown while loading. setupViews sets up
 * the skeleton, starts collecting the view model's flows, attaches the adapters and then asks for
 * the view config. When a config arrives, its components fill the first adapter and a sports fetch
 * is started. Each tap is tracked first and then navigated, with the search string passed as the
 * toolbar title.
 */
package com.evlevo.sports.ui.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.evlevo.models.enums.RankableSportType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.R
import com.evlevo.sports.adapter.ExploreSportsAdapter
import com.evlevo.sports.adapter.config.ViewsConfigAdapter
import com.evlevo.sports.databinding.FragmentSportsExploreBinding
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.ui.sport.SportFragmentDirections
import com.evlevo.sports.util.extensions.NavigationExtensions
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.skeletons.layouts.SkeletonExploreLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SportsExploreFragment : Hilt_SportsExploreFragment<SportsExploreViewModel, FragmentSportsExploreBinding>() {
    @Inject
    lateinit var navigator: INavigator

    @Inject
    lateinit var navigationTracker: NavigationTracker

    /**
     * Adapters appear in the order they are added in setupRecycler, so config components always
     * sit above the sports list.
     */
    private val concatAdapter = ConcatAdapter()
    private val sportsAdapter = getExploreSportsAdapter()
    /**
     * The quick-link tap is tracked even when navController is null; in that case no navigation
     * happens.
     */
    private val viewsConfigAdapter = ViewsConfigAdapter(ViewConfigScreenType.EXPLORE,
        onQuickLinkSelected = { quickLink ->
            navigationTracker.trackQuickLinkClick(TrackingScreen.EXPLORE, quickLink.title)
            navController?.let { controller ->
                with(NavigationExtensions) {
                    controller.routeQuickLink(quickLink, getString(R.string.search))
                }
            }
        })

    private fun getExploreSportsAdapter(): ExploreSportsAdapter {
        return ExploreSportsAdapter {
            navigationTracker.trackExploreItemClick(it.name)
            // Only Sport and Competition items navigate; any other type is tracked and then
            // ignored.
            when (it.type) {
                RankableSportType.Sport -> navController?.navigate(
                    SportFragmentDirections.sportDetails(
                        sportId = it.id,
                        sportName = it.name,
                        iconUrl = it.imageUrl,
                        toolbarTitle = getString(R.string.search)
                    )
                )
                // The arguments are positional, and the third is always null on this path.
                RankableSportType.Competition -> navController?.navigate(
                    CompetitionFragmentDirections.competitionDetails(
                        it.id,
                        it.name,
                        null,
                        it.imageUrl,
                        it.fallbackUrl,
                        getString(R.string.search)
                    )
                )
                else -> Unit
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSportsExploreBinding.inflate(inflater)

    override val viewModel: SportsExploreViewModel by viewModels()

    /**
     * Each flow is collected in its own coroutine tied to the view lifecycle, so collection stops
     * when the view is destroyed. collectLatest drops unfinished handling of an older value when a
     * newer one arrives.
     */
    private fun observe() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewConfig.collectLatest { viewsConfig ->
                    viewsConfig?.let {
                        viewsConfigAdapter.updateComponentsList(it.components)
                        // The sports list is only requested once the view config is known
                        viewModel.fetchSports("{ sports { \$placeHolderForFields } }")
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                sportsAndCompetitions.collectLatest { sportsList ->
                    sportsAdapter.updateSportsList(sportsList.sortedBy { it.name })
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                isLoading.collectLatest { setLoading(it) }
            }
        }
    }

    /**
     * While loading, the skeleton is visible and the list is gone, and the reverse once loading
     * ends. The skeleton's composition is disposed whenever loading is false.
     */
    private fun setLoading(isLoading: Boolean) = with(binding) {
        exploreSkeleton.isVisible = isLoading
        if (isLoading.not()) exploreSkeleton.disposeComposition()
        exploreSportsList.isGone = isLoading
    }

    private fun setupRecycler() = with(binding.exploreSportsList) {
        concatAdapter.addAdapter(viewsConfigAdapter)
        concatAdapter.addAdapter(sportsAdapter)
        overScrollMode = View.OVER_SCROLL_NEVER
        adapter = concatAdapter
    }

    /**
     * The skeleton content is set before any loading state is applied. The collectors and the
     * recycler are ready before fetchViewConfig starts the chain that leads to fetchSports.
     */
    override fun setupViews() {
        binding.exploreSkeleton.setContent {
            SkeletonExploreLayout()
        }
        observe()
        setupRecycler()
        viewModel.fetchViewConfig()
    }
}
