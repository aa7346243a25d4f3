/*
 * Shows the cookie consent popup as a dialog fragment that cannot be dismissed, fills its texts
 * from the app configuration and wires its three actions. Accept stores the string returned by the
 * cookie manager under "cookies_preferences" and closes the popup. Manage shows the manage-cookies
 * popup and then closes this one. The link asks the cookie manager to open its policy page. Hilt
 * sets the injected fields when the fragment attaches, before onCreateView reads them.
 */
package com.velnedex.evlevo.core.ui.cookieconsent

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager
import com.velnedex.compose.theme.ballyTheme
import app.cookies.CookieConsentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.FeatureNavigator
import persistence.KeyValueStorage

@AndroidEntryPoint
class CookiesConsentPopupFragment : Hilt_CookiesConsentPopupFragment() {

    /**
     * Accept writes the consent string here under the key "cookies_preferences".
     */
    @Inject
    lateinit var storage: KeyValueStorage

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Supplies the popup texts read in onCreateView.
     */
    @Inject
    lateinit var appConfigurationManager: AppConfigurationManager

    @Inject
    lateinit var nativeCookieManager: CookieConsentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog, so these window settings
        // apply only in dialog use. Together they block both back-press and outside-tap dismissal.
        dialog?.let {
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
            // A transparent window background leaves only the Compose surface visible.
            it.window?.setBackgroundDrawable(
                ColorDrawable(requireContext().getColor(R.color.transparent))
            )
        }
        // The texts are read once, when the view is created, so configuration changes made later
        // do not reach a popup already showing.
        val content =
            appConfigurationManager.cookieConsentConfiguration.cookiePopup
        val message = content.minimisedMessage
        val title = content.title
        val acceptButton = content.acceptButton
        val manageButton = content.manageButton
        val policy = content.cookiePolicy
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    // Each action does its work before calling dismiss(), while requireActivity
                    // and requireContext can still reach the host.
                    cookiesConsentPopupScreen(
                        title = title,
                        body = message,
                        linkAction = {
                            openCookiePolicy(policy)
                        },
                        primaryButtonTitle = acceptButton,
                        primaryButtonAction = {
                            storage.save(nativeCookieManager.saveConsent(null), "cookies_preferences")
                            dismiss()
                        },
                        secondaryButtonTitle = manageButton,
                        secondaryButtonAction = {
                            ManageCookiesPopupFragment().show(
                                requireActivity().supportFragmentManager,
                                "manage-cookies-popup"
                            )
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    // The cookie manager opens its own policy page; the configured link is not passed on.
    private fun openCookiePolicy(link: String) {
        // requireContext throws if the fragment is no longer attached when the link is tapped.
        nativeCookieManager.openCookiePolicy(requireContext(), featureNavigator)
    }
}
