/*
 * Resolves navigation paths against CasinoNavigationItem and routes incoming deep links by type.
 * Casino links are exposed through deeplinkFlow, sports links are forwarded to the primary channel
 * before switching verticals, and vertical-agnostic links become navigation events. Switching is
 * allowed only when a last-played game is stored and its bar feature is enabled.
 */
package com.velnedex.evlevo.ui.features.casino.view.viewmodel

import androidx.lifecycle.viewModelScope
import app.game.provider.CasinoStorageProvider
import app.main.AppDependencies
import app.main.SessionUseCases
import app.main.TrackingHandlers
import app.modules.ModuleRegistry
import com.velnedex.evlevo.common.push.AdobeCampaignDependantInitializer
import com.velnedex.evlevo.core.configuration.CoreFeatures
import com.velnedex.evlevo.ui.common.BaseVerticalViewModel
import com.velnedex.evlevo.ui.features.featurenavigator.item.CasinoNavigationItem
import deeplink.DeepLinkChannels
import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import app.config4.CoreFeatureLookup
import location.CountryCoordinatesProvider
import routing.guard.LastLoggedInProvider
import events.Event
import kl.NavigationHost
import navigation.NavigationItem
import mapper.FeatureMapper

class CasinoViewModel(
    private val deeplinkProvider: DeepLinkChannels,
    private val casinoStorageProvider: CasinoStorageProvider,
    private val ballySDK: ModuleRegistry,
    featureMapper: FeatureMapper,
    adobeInitializer: AdobeCampaignDependantInitializer,
    verticalUseCaseProvider: SessionUseCases,
    verticalManagerProvider: AppDependencies,
    verticalHandlerProvider: TrackingHandlers,
    lastLoggedInProvider: LastLoggedInProvider,
    countryCoordinatesProvider: CountryCoordinatesProvider
) : BaseVerticalViewModel(
    adobeInitializer = adobeInitializer,
    sdk = ballySDK,
    featureMapper = featureMapper,
    verticalUseCaseProvider = verticalUseCaseProvider,
    verticalManagerProvider = verticalManagerProvider,
    verticalHandlerProvider = verticalHandlerProvider,
    countryCoordinatesProvider = countryCoordinatesProvider,
    lastLoggedInProvider = lastLoggedInProvider
) {

    /**
     * replay = 1 keeps the latest casino link, so a collector that subscribes after the emission
     * still receives it.
     */
    val deeplinkFlow = MutableSharedFlow<String?>(replay = 1)

    override fun isNavigationLink(navigationPath: String): Boolean {
        // The match is exact and case-sensitive against enum constant names, so "home" would not
        // match HOME.
        return CasinoNavigationItem.values().find { item -> item.name == navigationPath } != null
    }

    override fun parseDeepLink(navigationPath: String): NavigationItem {
        // Unknown paths fall back to HOME instead of failing, so callers that skip
        // isNavigationLink still get a destination.
        return CasinoNavigationItem.values().find { item -> item.name == navigationPath } ?: CasinoNavigationItem.HOME
    }

    override val navigationHost get() = this

    override fun observeDeepLink() {
        viewModelScope.launch {
            // consumeAsFlow allows only one collection, so observeDeepLink must run once per
            // instance; a second collection throws IllegalStateException. Links are handled one at
            // a time, and the emit below can suspend this loop while a deeplinkFlow subscriber is
            // behind.
            deeplinkProvider.secondaryChannel.consumeAsFlow().collect {
                // Each deep link is handled according to its type
                when (it.deepLinkType) {
                    DeepLinkType.CASINO -> {
                        deeplinkFlow.emit(it.deepLinkValue)
                    }

                    DeepLinkType.SPORTS -> {
                        // The link is re-sent to the other vertical's channel before switching, so
                        // that vertical can pick it up after the switch.
                        deeplinkProvider.sendPrimary(it.deepLinkValue, it.deepLinkType)
                        switchVertical()
                    }

                    DeepLinkType.VERTICAL_AGNOSTIC -> {
                        // These links go through the base navigation event path rather than
                        // deeplinkFlow.
                        emitNavigationFromEvent(Event.Navigation(it.deepLinkValue))
                    }
                }
            }
        }
    }

    override fun canSwitchVertical(): Boolean {
        // Both conditions are required. If the feature lookup returns null, the comparison with
        // true is false, so switching is refused, as it is when no last played game is stored.
        return (casinoStorageProvider.getLastPlayedGame().isNotEmpty()) &&
            CoreFeatureLookup.from(ballySDK)?.isEnabled(CoreFeatures.LAST_PLAYED_GAME_BAR) == true
    }

}
