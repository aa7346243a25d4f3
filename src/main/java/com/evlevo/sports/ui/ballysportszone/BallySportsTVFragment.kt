/*
 * Shows the watch-and-bet screen only to logged-in users, driven by the session's login-state
 * flow. setupViews starts collecting that flow in the fragment's lifecycle scope. Each emission
 * either navigates to login or sets the Compose content. That content's two callbacks open the
 * sign-up web page in BallySportsActivity or navigate to a more-info destination.
 */
package com.evlevo.sports.ui.ballysportszone

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.evlevo.sports.Sports
import com.evlevo.sports.databinding.FragmentBallySportsTvBinding
import com.evlevo.sports.views.watchandbet.BallySportsTVLayout
import errors.Login
import errors.MoreInfoDestination
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BallySportsTVFragment : Hilt_BallySportsTVFragment<FragmentBallySportsTvBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBallySportsTvBinding {
        return FragmentBallySportsTvBinding.inflate(inflater)
    }

    override fun setupViews() {
        observe()
    }

    private fun observe() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier state once a new one arrives. Each
            // logged-in emission replaces the content, and an emission that finds no context is
            // skipped.
            Sports.sessionAPI.isLoggedIn().collectLatest { isLoggedIn ->
                context?.let {
                    if (isLoggedIn.not()) {
                        // Logged-out users are sent to the login screen instead
                        Sports.externalScreenNavigationAPI.navigate(it, Login)
                    } else {
                        binding.composeView.setContent {
                            BallySportsTVLayout(
                                ::onLoginClicked,
                                ::onMoreInfoClicked
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onLoginClicked() {
        context?.let {
            // Read on each click, so the url reflects the current site configuration. The site
            // configuration keeps the watch-and-bet sign-up page under urls.watchAndBet.baseUrl.
            val bsGetStartedUrl = Sports.siteConfiguration.configuration.urls.watchAndBet.baseUrl
            // The extra key must match the one BallySportsActivity reads, or the activity opens
            // without this url.
            startActivity(
                Intent(it, BallySportsActivity::class.java)
                    .putExtra("com.degree53.webContent.ARG_WEB_VIEW_URL", bsGetStartedUrl)
            )
        }
    }

    private fun onMoreInfoClicked() {
        lifecycleScope.launch {
            // If the fragment has lost its context by the time the coroutine runs, the click does
            // nothing.
            context?.let {
                Sports.externalScreenNavigationAPI.navigate(it, MoreInfoDestination)
            }
        }
    }
}
