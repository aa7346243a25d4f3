package com.evlevo.sports.ui.mybets

import com.evlevo.core.base.BaseFragment
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.extensions.NavigationExtensions
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.mybets.EmptyStatesView
import quicklinks.QuickLink
import javax.inject.Inject
import viewmodel.BaseViewModel
import androidx.viewbinding.ViewBinding

/**
 * A fragment that can display an empty state.
 */
abstract class EmptyStateFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    @Inject
    lateinit var navigationTracker: NavigationTracker

    /**
     * Held as nullable so it can be dropped in onDestroyView; until initEmptyStateView is called,
     * every method that uses it does nothing.
     */
    private var emptyStateView: EmptyStatesView? = null

    /**
     * Because this is abstract, we won't have the EmptyStates View cached. You will need to set this in your fragment.
     */
    fun initEmptyStateView(emptyStateView: EmptyStatesView) {
        this.emptyStateView = emptyStateView
    }

    /**
     * Sets up the empty state view. The implementation class will need to return information about itself.
     */
    fun setupEmptyStateView() {
        // Does nothing if the view was never set or was already cleared after the view was
        // destroyed.
        emptyStateView?.apply {
            // The empty state is decided first because the button callback is built from it.
            val emptyState = defineEmptyState()
            val buttonCallback = defineEmptyStateButtonClick(emptyState)
            // The trailing lambda runs when a quick link is tapped: the click is tracked under My
            // Bets before navigating.
            init(emptyState, buttonCallback, quickLinks = fetchQuickLinks(), onQuickLinkSelected = { quickLink ->
                navigationTracker.trackQuickLinkClick(TrackingScreen.MY_BETS, quickLink.title)
                with(NavigationExtensions) {
                    // Routing is skipped silently when there is no NavController; the My Bets
                    // title is passed along with the quick link.
                    navController?.routeQuickLink(quickLink, getString(com.evlevo.sports.R.string.my_bets))
                }
            })
        }
    }

    /**
     * Describes the empty state. This information is used to display the correct basic information.
     */
    abstract fun defineEmptyState(): EmptyState

    /**
     * Define the button click callback here. This method will return the lambda.
     *
     * @param emptyState The [EmptyState] returned by [defineEmptyState]
     *
     * @return The lambda to execute when pushing the button
     */
    abstract fun defineEmptyStateButtonClick(emptyState: EmptyState): () -> Unit

    /**
     * Returns the quick links shown on the empty state.
     */
    abstract fun fetchQuickLinks(): List<QuickLink>

    fun hideEmptyStateView() {
        emptyStateView?.hideView()
    }

    fun showEmptyStateView() {
        emptyStateView?.showView()
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment does not keep a reference to a view
        // from a destroyed view hierarchy; show and hide become no-ops until it is set again.
        emptyStateView = null

        super.onDestroyView()
    }
}
