/*
 * Shows the app name and version and a list of account menu entries that the view model supplies,
 * then routes each tapped entry. An entry with a sub-menu opens the sub-menu list screen and
 * passes the whole entry in a bundle. A leaf entry is dispatched on its link string to account
 * settings, state selection, login, logout through the view model, or a generic deep link. The
 * adapter is rebuilt whenever the view model publishes a list, observed with the view lifecycle
 * owner so updates stop once the view is destroyed.
 */
package com.velnedex.evlevo.features.settings.presentation.account

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.sidemenu.SideMenuAdapter
import com.velnedex.evlevo.R
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import client.AppConfigurationProvider
import navigation.FeatureNavigator

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {

    @Inject
    lateinit var navigator: FeatureNavigator

    @Inject
    lateinit var provider: AppConfigurationProvider

    private val viewModel by viewModels<SideMenuViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //App version View
        val appVersionView: TextView? = view.findViewById(R.id.app_version_view)
        val appName = provider.appName
        val versionName = provider.versionInfo.name
        val versionCode = provider.versionInfo.versionCode
        // For example, name "X", version "1.2" and code 34 give "X - Version 1.2 (34) - " followed
        // by the fixed suffix; the safe call skips the label if the layout lacks that view.
        appVersionView?.text =
            appName + " - Version " + versionName + " (" + versionCode + ") - " + "ballybetcarelease"

        //Observe list change
        viewModel.sideMenuList.observe(viewLifecycleOwner) { pagerData ->
            val listView: ListView = view.findViewById(R.id.list_view)
            // A new adapter is built for each emission, and its callback receives the tapped item.
            listView.adapter = SideMenuAdapter(pagerData, {
                // An empty sub-menu list marks a leaf that acts on its link.
                if (it.subMenuList.isEmpty()) {
                    val stateSelectionDestination = NavigationDestination.StateSelection(StateSelectorParentScreen.SIDE_MENU)
                    when (it.link) {
                        "settings" -> findNavController().navigate(R.id.action_moreFragment_to_accountSettingFragment)
                        "changeState" -> navigator.navigateToFeature(requireContext(), stateSelectionDestination)
                        "logout/true" -> {
                            onLogout()
                        }
                        "login" -> {
                            navigator.navigateToFeature(requireContext(), NavigationDestination.Login())
                        }
                        else -> {
                            // A null link falls back to the title, which is then used as the link
                            // string.
                            val deeplink = it.link ?: it.title
                            navigator.navigateToLink(requireContext(), deeplink)
                        }
                    }
                } else {
                    val navController = findNavController()
                    // bundleOf throws IllegalArgumentException for value types a Bundle cannot
                    // hold, so SideMenuItem must be storable there.
                    val bundle = bundleOf(
                        "title" to "Account",
                        "args.sub.title" to it.title,
                        "subMenu" to it
                    )
                    navController.navigate(R.id.subMenuListFragment, bundle)
                }
            }, listView.context)
        }
    }

    /**
     * The fragment does not navigate on logout; any menu change arrives through the observed list.
     */
    private fun onLogout() {
        viewModel.logout()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
