/*
 * Turns a matched external route into a call on the navigation wrapper. Login, promotions, deposit
 * and web-link routes run as coroutines in the injected navigation scope, so this method returns
 * before navigation finishes. The my-bets route switches tabs at once on the calling thread.
 * Routes that need the url do nothing when it is null.
 */
package com.evlevo.sports.navigation

import android.content.Context
import com.evlevo.sports.di.Navigation
import com.evlevo.sports.di.SportsScope
import com.evlevo.sports.navigation.ExternalRoute.*
import errors.BrowseDestination
import errors.HelpDestination
import errors.HomeTab2
import errors.Link
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.MalformedURLException
import java.net.URL

class ExternalNavigator(
    @Navigation private val lifecycleCoroutineScope: CoroutineScope,
    private val navigationApi: ExternalScreenNavigationApiWrapper,
    @SportsScope val context: Context
) {

    fun navigate(externalRoute: ExternalRoute, url: String?){
        when(externalRoute){
            // Login and deposit ignore url and go to fixed targets, and the BaseError returned by
            // navigate is dropped.
            EXTERNAL_ROUTE_LOGIN -> lifecycleCoroutineScope.launch {
                navigationApi.navigate(context, BrowseDestination.INSTANCE)
            }
            EXTERNAL_ROUTE_PROMOTIONS -> url?.let {
                lifecycleCoroutineScope.launch {
                    navigationApi.navigate(context, Link(it))
                }
            }
            EXTERNAL_ROUTE_DEPOSIT -> lifecycleCoroutineScope.launch {
                navigationApi.navigate(context, HelpDestination.INSTANCE)
            }
            EXTERNAL_ROUTE_HTTP -> url?.let {
                lifecycleCoroutineScope.launch {
                    // URL(it) is built before the wrapper's try block, so a malformed url is
                    // caught here and ignored.
                    val parsed = try { URL(it) } catch (e: MalformedURLException) { return@launch }
                    navigationApi.openUrl(context, parsed)
                }
            }
            EXTERNAL_ROUTE_HTTPS -> url?.let {
                lifecycleCoroutineScope.launch {
                    val parsed = try { URL(it) } catch (e: MalformedURLException) { return@launch }
                    navigationApi.openUrl(context, parsed)
                }
            }
            // The switchTab result is ignored, so a failed tab switch goes unnoticed here.
            EXTERNAL_ROUTE_MYBETS -> navigationApi.switchTab(HomeTab2.INSTANCE)
        }
    }
}
