/*
 * Shows the user's bets in a pager with an open tab and a settled tab. setupViews sets the toolbar
 * title and starts two collectors tied to the view lifecycle, then asks the view model to load the
 * screen configuration. Each configuration value rebuilds the pager and its tabs, using the quick
 * links the view model reads from that value. Once the session reports a login, the collectors
 * also move the selection back to the open tab.
 */
package com.evlevo.sports.ui.mybets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.MyBetsPagerAdapter
import com.evlevo.sports.databinding.FragmentSportsMyBetsBinding
import com.evlevo.sports.enums.MyBetsTab
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.views.JalvedorPeekView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SportsMyBetsFragment :
    Hilt_SportsMyBetsFragment<SportsMyBetsViewModel, FragmentSportsMyBetsBinding>() {

    @Inject
    lateinit var navigator: INavigator

    override val viewModel: SportsMyBetsViewModel by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSportsMyBetsBinding {
        return FragmentSportsMyBetsBinding.inflate(inflater)
    }

    override fun initJalvedorPeekView(): JalvedorPeekView {
        return binding.myBetsJalvedorPeekView
    }

    /**
     * Padding requests are ignored for this screen.
     */
    override fun setRecyclerPadding(padding: Int) {}

    override fun setupViews() {
        super.setupViews()
        navigator.setToolbarTitle(getString(R.string.my_bets))

        // Switch back to the open bets tab once the user is logged in
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector runs until the view is destroyed and reacts to every emission, but
            // only a true value changes the selection.
            Sports.sessionAPI.isLoggedIn().collect {
                if (it) {
                    val selectedTabIndex = binding.tabLayout.selectedTabPosition
                    // The check keeps the tab from being selected again when it is already
                    // showing.
                    if (selectedTabIndex != MyBetsTab.OPEN.tabPosition) {
                        // getTabAt returns null until the mediator has created the tabs, so an
                        // early login emission selects nothing.
                        binding.tabLayout.getTabAt(MyBetsTab.OPEN.tabPosition)?.let { tab ->
                            binding.tabLayout.selectTab(tab)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The state flow starts at null, so the first build happens at once with no quick
            // links and runs again when the loaded configuration arrives.
            viewModel.viewConfig.collectLatest {
                setupTabLayout()
            }
        }
        // This call comes after both collectors are launched, so they see the fetched value.
        viewModel.fetchViewConfig()
    }

    private fun setupTabLayout() {
        val quickLinks = viewModel.fetchQuickLinks()
        binding.myBetsPager.apply {
            // Each rebuild creates new page fragments, which carry the quick links read just
            // before.
            adapter = MyBetsPagerAdapter(
                this@SportsMyBetsFragment,
                listOf(
                    OpenedBetsFragment(quickLinks),
                    SettledBetsFragment(quickLinks)
                )
            )
            // Setting the limit to the number of tabs keeps both pages alive off screen instead of
            // recreating them on every swipe.
            offscreenPageLimit = MyBetsTab.values().size
        }

        // The adapter must be set before attach, which throws if the pager has none.
        TabLayoutMediator(binding.tabLayout, binding.myBetsPager) { tab, position ->
            setupTab(position, tab)
        }.attach()
    }

    private fun setupTab(position: Int, tab: TabLayout.Tab) {
        // Labels are picked by enum ordinal, and a position that matches neither entry leaves its
        // tab without text.
        when (position) {
            MyBetsTab.OPEN.ordinal -> {
                tab.text = getString(MyBetsTab.OPEN.tabDisplayStringRes)
            }
            MyBetsTab.SETTLED.ordinal -> {
                tab.text = getString(MyBetsTab.SETTLED.tabDisplayStringRes)
            }
        }
    }
}
