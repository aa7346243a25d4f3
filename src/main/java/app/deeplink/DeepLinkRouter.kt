/*
 * Routes deep link paths to the navigator: open passes the context and path unchanged to
 * navigateToLink, and navigate forwards to open, so both entry points end in one call with no
 * parsing or checks here.
 */
package app.deeplink

import android.content.Context
import app.environment.EnvironmentProvider
import g9.DeepLinkListener2
import kl.DialogHelper
import kl.NavigationHost
import app.config5.AppConfigurationManager2
import navigation.FeatureNavigator
import ui.UIComponentsAPI

/**
 * Opens deep link paths by handing them to the navigator.
 */
class DeepLinkRouter(
    val appConfigurationManager: AppConfigurationManager2,
    val environmentProvider: EnvironmentProvider,
    val viewFactory: DialogHelper,
    private val navigator: FeatureNavigator
) : DeepLinkListener2, NavigationHost, UIComponentsAPI {
   override fun open(context: Context, path: String) {
       navigator.navigateToLink(context, path)
    }

    /**
     * The url is passed on as the path argument, so this and open behave identically for the same
     * string.
     */
    override fun navigate(context: Context, url: String) = open(context, url)
}
