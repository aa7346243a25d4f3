/*
 * Loads promotions and, when the user is logged in, offers, and publishes them through state
 * flows. It also turns promotion clicks and offer events into one-shot launch effects. The list is
 * loaded once at construction and again whenever the login source reports a value that differs
 * from the stored flag. initialiseList gets the offers, sets the web view content when there are
 * any, then hands the offers to initialisePromotions, which publishes them together with the
 * promotions.
 */
package com.velnedex.evlevo.casino.promotions.presentation.viewmodel

import offers.OffersEntityList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.casino.offers.domain.usecase.GetOffersUseCase
import app.listener.PromotionEventListener
import app.casino.tracking.CasinoTrackerHandlerProvider
import app.navigation.state.LaunchAction
import app.navigation.state.LaunchAction.LaunchOffer
import app.navigation.state.LaunchAction.LaunchPromotion
import app.navigation.state.LaunchAction.LaunchReward
import app.navigation.state.MainState
import app.navigation.state.MainState.LoadedMainState
import app.navigation.state.PromoState
import app.navigation.state.PromoState.LoadedPromoState
import app.navigation.state.WebViewData
import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty
import com.velnedex.evlevo.casino.offers.presentation.events.model.OfferEvent
import offers2.OfferEventMessage
import app.casino.events.CasinoEventDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.session4.LoggedInStateSource
import app.game.provider.HeadersProvider
import app.sdk.SharedSdk
import promotions2.PromotionEntity
import zc.GetPromotionUseCase

internal class PromotionViewModel(
    private val getPromotionUseCase: GetPromotionUseCase,
    private val loggedInUseCase: LoggedInStateSource,
    private val getOffersUseCase: GetOffersUseCase,
    private val headersProvider: HeadersProvider,
    private val casinoSharedSdk: SharedSdk,
    private val casinoTrackerHandlerProvider: CasinoTrackerHandlerProvider,
) : ViewModel(), PromotionEventListener {
    /**
     * Both model and self refer to this instance and are used interchangeably for scope and field
     * access.
     */
    val model = this@PromotionViewModel

    val self = this

    val promotionsState = MutableStateFlow<PromoState>(PromoState.EmptyPromoState)
    val contentState = MutableStateFlow<MainState>(MainState.EmptyMainState)
    /**
     * Without a replay buffer, an effect emitted while nothing collects is dropped.
     */
    val effects = MutableSharedFlow<LaunchAction>()

    // Coroutine context used for the list and promotion loading jobs
    private val loggedInCollector = PromotionExceptionHandler(this)

    /**
     * Starts false, so the load started from init fetches no offers unless the flag changes first.
     */
    private val isLoggedIn = MutableStateFlow(false)

    init {
        initialiseList()

        model.viewModelScope.launch {
            loggedInUseCase.invoke().collect { isLoggedInNew ->
                if (isLoggedInNew != isLoggedIn.value) {
                    initialiseList()
                }
                isLoggedIn.value = isLoggedInNew
            }
        }
    }

    fun emitEffect(effect: LaunchAction) {
        model.viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Only starts the session balance fetch; nothing here reads or publishes its result.
     */
    fun fetchBalance() {
        model.viewModelScope.launch {
            casinoSharedSdk.session().fetchBalance()
        }
    }

    fun initialiseList() {
        model.viewModelScope.launch(self.loggedInCollector) {
            // When logged out, an empty list is used and getOffersUseCase is not called.
            val offersList = if (!model.isLoggedIn.value) {
                OffersEntityList()
            } else {
                getOffersUseCase()
            }
            // Content is replaced only for a logged-in user with a non-empty offer list; otherwise
            // contentState keeps its previous value rather than returning to EmptyMainState.
            if (model.isLoggedIn.value && offersList.offerEntityList.isNullOrEmpty().not()) {
                model.contentState.value = LoadedMainState(WebViewData(headersProvider(), offersList.offerEntityList!!.map { it.url }))
            }
            // Promotions are published only after the offers are resolved, so both arrive in one
            // LoadedPromoState.
            initialisePromotions(offersList)
        }
    }

    /** Loads the promotions and publishes them with the given offers. */
    fun initialisePromotions(offersList: OffersEntityList = OffersEntityList()) {
        // Each call starts a separate job, so when calls overlap, the job that finishes last sets
        // the state.
        viewModelScope.launch(self.loggedInCollector) {
            val promotions = getPromotionUseCase.execute()
            model.promotionsState.value = LoadedPromoState(promotions, offersList)
        }
    }

    override fun onPromotionClick(promotion: PromotionEntity?) {
        // A null promotion gives an empty label here and an empty URL in the launch effect.
        val label = CasinoFireBaseEventProperty.Name.RawValue(promotion?.title.orEmpty())
        val eventName = CasinoFireBaseEventProperty.EventName.CLICK_PROMOTION
        val event = CasinoEventDetails(
            CasinoFireBaseEventProperty.Category.APP_PROMOTIONS,
            CasinoFireBaseEventProperty.Action.CLICK,
            CasinoFireBaseEventProperty.Label.PROMOTION,
            label
        )
        casinoTrackerHandlerProvider.track(eventName, event)
        emitEffect(LaunchPromotion(promotion?.url.orEmpty()))
    }

    override fun onOfferEvent(message: OfferEventMessage) {
        // Only SHOW_EXTERNAL_CONTENT emits an effect; URL, CLOSE_EXTERNAL_CONTENT, SHOW_MORE_INFO
        // and SHOW_DEPOSIT are logged, and other events are ignored.
        when (message.event) {
            OfferEvent.URL -> {
                Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            }
            OfferEvent.SHOW_EXTERNAL_CONTENT -> with(message.payload?.url.orEmpty()) {
                // For example, a URL such as "/promo/reward/5" launches a reward; any other URL,
                // including an empty one from a missing payload, launches an offer.
                if (contains("/reward/")) {
                    emitEffect(LaunchReward(this))
                } else {
                    emitEffect(LaunchOffer(message.payload?.url.orEmpty()))
                }
            }
            OfferEvent.CLOSE_EXTERNAL_CONTENT -> {
                Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            }
            OfferEvent.SHOW_MORE_INFO -> {
                Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            }
            OfferEvent.SHOW_DEPOSIT -> {
                Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            }
            else -> {}
        }
    }

}
