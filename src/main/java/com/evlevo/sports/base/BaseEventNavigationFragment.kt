/*
 * Serves as the base for sport event screens. It inflates a shared sport layout and asks the view
 * model for view configuration each time the view model's sport config emits a non-null value. It
 * also sends competition and quick-link taps through the NavController. Subclasses supply the
 * screen type, sport id and empty-state name, which feed both the config request and the
 * competition route. Sockets are closed when the view is torn down, and fixtures are fetched again
 * on every resume.
 */
package com.evlevo.sports.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.databinding.FragmentSportBinding
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.util.HeaderNavListener
import com.evlevo.sports.util.QuickLinkNavListener
import com.evlevo.sports.util.RegionNavListener
import com.evlevo.sports.util.extensions.NavigationExtensions.routeQuickLink
import com.evlevo.sports.views.JalvedorPeekView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import quicklinks.QuickLink
import timber.log.Timber

abstract class BaseEventNavigationFragment<T : BaseEventNavigationViewModel> :
    BaseBettingFragment<T, FragmentSportBinding>(),
    QuickLinkNavListener,
    CompetitionNavListener,
    HeaderNavListener,
    RegionNavListener {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSportBinding {
        return FragmentSportBinding.inflate(inflater)
    }
    @Inject lateinit var imageLoader: ImageLoader
    /**
     * Passed to fetchViewConfig together with provideSportId on each non-null sportConfig
     * emission; the sport id may be null.
     */
    abstract fun provideScreenType(): ViewConfigScreenType
    abstract fun provideSportId(): String?
    abstract fun getEmptyStateName(): String

    override fun initJalvedorPeekView(): JalvedorPeekView = binding.jalvedorPeekView

    override fun navigateToCompetition(competition: Competition) {
        // Navigation happens only when both id and name are set; otherwise the tap is ignored, and
        // the non-null assertions below rely on this check.
        if (competition.id != null && competition.name != null) {
            val emptyStateName = getEmptyStateName()

            navController?.navigate(
                CompetitionFragmentDirections.competitionDetails(
                    competition.id!!,
                    competition.name!!,
                    null,
                    null,
                    null,
                    emptyStateName + " ${viewModel.selectedTab.value?.name}"

                )
            )
        }
    }

    override fun navigateWithQuickLink(quickLink: QuickLink, sportName: String) {
        // Does nothing when no NavController was found for this fragment.
        navController?.let {
            it.routeQuickLink(quickLink, sportName)
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must be called after the view exists. collectLatest cancels
     * an unfinished block when a newer config arrives, and the collection ends with the view
     * lifecycle.
     */
    open fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sportConfig.collectLatest {
                if (it != null) {
                    viewModel.fetchViewConfig(
                        provideScreenType(), provideSportId()
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Sockets are closed before the base teardown runs.
        viewModel.closeSockets()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reFetchFixtures()
    }
    /**
     * Applies the same bottom padding to both the list and the Compose view. An
     * IllegalArgumentException is logged instead of being passed on.
     */
    override fun setRecyclerPadding(padding: Int) {
        try {
            binding.fragmentSportRecyclerView.updatePadding(bottom = padding)
            binding.composeView.updatePadding(bottom = padding)
        } catch (e: IllegalArgumentException) {
            Timber.w("error occurred updating the peek view.")
        }
    }
}
