/*
 * Runs the sports vertical's deep-link handling. It reads links from the shared primary channel:
 * casino links go to the secondary channel before switching, sports links are emitted on promo,
 * and vertical-agnostic links become navigation events. Navigation paths are resolved against the
 * SportsNavigationItem entries by exact name.
 */
package com.velnedex.evlevo.ui.features.sport.view.viewmodel

import androidx.lifecycle.viewModelScope
import app.modules.ModuleRegistry
import app.main.AppDependencies
import app.main.SessionUseCases
import app.main.TrackingHandlers
import com.velnedex.evlevo.common.push.AdobeCampaignDependantInitializer
import com.velnedex.evlevo.ui.common.BaseVerticalViewModel
import com.velnedex.evlevo.ui.features.featurenavigator.item.SportsNavigationItem
import location.CountryCoordinatesProvider
import deeplink.DeepLinkChannels
import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType
import events.Event
import routing.guard.LastLoggedInProvider
import mapper.FeatureMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * All constructor arguments except deeplinkProvider are handed to BaseVerticalViewModel, in a
 * different order than they are declared here.
 */
class SportsViewModel(
    val deeplinkProvider: DeepLinkChannels,
    adobeInitializer: AdobeCampaignDependantInitializer,
    ballySDK: ModuleRegistry,
    featureMapper: FeatureMapper,
    verticalUseCaseProvider: SessionUseCases,
    verticalManagerProvider: AppDependencies,
    verticalHandlerProvider: TrackingHandlers,
    lastLoggedInProvider: LastLoggedInProvider,
    countryCoordinatesProvider: CountryCoordinatesProvider
) : BaseVerticalViewModel(
    adobeInitializer,
    ballySDK,
    featureMapper,
    verticalUseCaseProvider,
    verticalManagerProvider,
    verticalHandlerProvider,
    countryCoordinatesProvider,
    lastLoggedInProvider
) {

    override val navigationHost get() = this
    override fun canSwitchVertical(): Boolean = false

    /**
     * Matching is exact and case-sensitive, so any path that is not an entry name, for example
     * "foo", resolves to HOME.
     */
    override fun parseDeepLink(navigationPath: String): SportsNavigationItem =
        SportsNavigationItem.entries.find { it.name == navigationPath } ?: SportsNavigationItem.HOME

    /**
     * Uses the same name match as parseDeepLink but without the HOME fallback, so an unknown path
     * gives false here.
     */
    override fun isNavigationLink(navigationPath: String): Boolean =
        SportsNavigationItem.entries.any { it.name == navigationPath }

    override fun observeDeepLink() {
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            // receiveAsFlow takes each link out of the channel, so a given link reaches only one
            // collector.
            deeplinkProvider.primaryChannel.receiveAsFlow().collect {
                when (it.deepLinkType) {
                    // The link is re-sent before switching, so the vertical that opens next can
                    // pick it up from its own channel.
                    DeepLinkType.CASINO -> {
                        // hand the link to the other vertical's channel, then switch to it
                        deeplinkProvider.sendSecondary(it.deepLinkValue, it.deepLinkType)
                        switchVertical()
                    }

                    // With a replay of one and no extra buffer, this emit can suspend while a
                    // subscriber lags, which pauses further deep-link handling.
                    DeepLinkType.SPORTS -> promo.emit(it.deepLinkValue)
                    DeepLinkType.VERTICAL_AGNOSTIC -> emitNavigationFromEvent(Event.Navigation(it.deepLinkValue))
                }
            }
        }
    }


    // replays the latest promo code to new collectors
    val promo = MutableSharedFlow<String>(1)
}
