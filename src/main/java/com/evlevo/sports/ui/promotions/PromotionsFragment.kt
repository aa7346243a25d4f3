/*
 * Shows the sports promotions screen by setting the toolbar title and hosting the PromotionsLayout
 * composable, which gets the view model and two click handlers. A tapped promotion goes to the
 * injected navigator by its url. A tapped quick link goes through the nav controller's
 * routeQuickLink, whose URL callback opens an external screen.
 */
package com.evlevo.sports.ui.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import quicklinks.QuickLink as ConfigurationQuickLink
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.databinding.FragmentPromotionsBinding
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.util.extensions.NavigationExtensions.routeQuickLink
import com.evlevo.sports.views.promotion.PromotionsLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import errors.Link

/**
 * This promotions lists all the promotions available for the Sports
 * and show the details of individual promotion upon click
 */
@AndroidEntryPoint
class PromotionsFragment : Hilt_PromotionsFragment<PromotionsFragmentViewModel, FragmentPromotionsBinding>() {

    @Inject
    lateinit var navigator: INavigator

    /**
     * Passing false means the inflated root is not attached to the container here; the fragment
     * framework attaches the returned view.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPromotionsBinding {
        return FragmentPromotionsBinding.inflate(inflater, container, false)
    }

    override val viewModel: PromotionsFragmentViewModel by viewModels()

    /**
     * Function override to setup the views for PromotionFragment
     * This settup the toolbar title and the composable
     */
    override fun setupViews() {
        navigator.setToolbarTitle(getString(R.string.promotion_label))
        binding.promotionsLayout.setContent {
            PromotionsLayout(getString(R.string.promotion_label),
                this::navigateWithQuickLink,
                viewModel,
                { promo -> navigator.navigate(promo.url) })
        }
    }

    //visible for testing
    @VisibleForTesting
    fun navigateWithQuickLink(quickLink: ConfigurationQuickLink, sportName: String) {
        // If there is no nav controller, nothing happens. The URL callback launches a coroutine
        // that is tied to this fragment's lifecycle.
        navController?.routeQuickLink(quickLink, sportName) { url ->
            lifecycleScope.launch {
                // Context is null once the fragment is detached, and then the external navigation
                // is skipped.
                context?.let { ctx ->
                    Sports.externalScreenNavigationAPI.navigate(ctx, Link(url))
                }
            }
        }
    }
}
