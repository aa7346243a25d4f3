/*
 * Turns three use-case streams into one-shot UI effects for the screen to collect. On creation it
 * starts three collectors in viewModelScope. The first maps dialog button actions, by ordinal, to
 * Dismiss, to Dismiss plus logout, or to Retry. The second parses raw XMPP events and turns
 * immediate messages into reward or offer launch effects. The third turns geolocation failures
 * into a dialog effect, and every effect reaches effectFlow through emitEffect.
 */
package com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.model.CasinoXmppMessageKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.xmpp2.ParsedXmppEvent
import app.ui.effect.UiEffect
import providers.LogoutUseCase
import providers.ObserveDialogButtonActionsUseCase
import providers.ObserveGeolocationFailedUseCase
import providers.ObserveXmppEventFlowUseCase
import providers.OfferMapper
import providers.ParseXmppEventUseCase

class XmppActionsViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val observeXmppDialogButtonActionsUseCase: ObserveDialogButtonActionsUseCase,
    private val observeXmppEventFlowUseCase: ObserveXmppEventFlowUseCase,
    private val parseXmppEventUseCase: ParseXmppEventUseCase,
    private val parseOfferUrlFromXmppPayloadUseCase: OfferMapper,
    private val observeGeolocationFailedEventUseCase: ObserveGeolocationFailedUseCase
) : ViewModel() {

    /**
     * It has no replay or buffer, so an effect emitted while nothing collects is lost, and emit
     * suspends until every current collector takes it.
     */
    val effectFlow = MutableSharedFlow<UiEffect>()
    val selfAlias: XmppActionsViewModel = this
    val outputs: XmppActionsViewModel = this

    init {
        viewModelScope.launch {
            observeXmppDialogButtonActionsUseCase.value.collect { buttonAction: CasinoXmppAction ->
                // Branches follow the declaration order of CasinoXmppAction
                when (buttonAction.ordinal) {
                    // Ordinals with no branch, such as 2 or any above 6, produce no effect,
                    // because this when has no else.
                    0, 4, 5 -> {
                        emitEffect(UiEffect.Dismiss)
                    }
                    1, 3 -> {
                        emitEffect(UiEffect.Dismiss)
                        // Logout runs in its own coroutine so a slow logout does not hold up the
                        // next button action in this collector.
                        viewModelScope.launch {
                            logoutUseCase.logout()
                        }
                    }
                    6 -> {
                        emitEffect(UiEffect.Retry)
                    }
                }
            }
        }

        viewModelScope.launch {
            observeXmppEventFlowUseCase.value.collect { event: String ->
                Logger.instance.log("XMPP DEV, whole event: $event")
                val parsedXmppEvent: ParsedXmppEvent = parseXmppEventUseCase.parseXmppEvent(event)
                when (parsedXmppEvent.messageKey) {
                    CasinoXmppMessageKey.MessageNotificationCasino -> {
                        Logger.instance.log("XMPP DEV, MessageNotification payload: ${parsedXmppEvent.payload}")
                    }

                    CasinoXmppMessageKey.MessageImmediateCasino -> {
                        Logger.instance.log("XMPP DEV, MessageImmediate payload: ${parsedXmppEvent.payload}")
                        val targetUrl = parseOfferUrlFromXmppPayloadUseCase.toOfferMessage(parsedXmppEvent.payload)
                        Logger.instance.log("XMPP DEV, MessageImmediate url: $targetUrl")
                        // A URL such as "/promo/reward/7" yields LaunchReward, and "/promo/7"
                        // yields LaunchOffer.
                        if (targetUrl.contains("/reward/")) {
                            emitEffect(effect = UiEffect.LaunchReward(rewardUrl = targetUrl))
                        } else {
                            emitEffect(effect = UiEffect.LaunchOffer(offerUrl = targetUrl))
                        }
                    }

                    // Events parsed without a message key are dropped, and no effect is emitted.
                    null -> Unit
                }
            }
        }

        viewModelScope.launch {
            // No deduplication is done, so the same reason sent twice emits two dialog effects.
            observeGeolocationFailedEventUseCase.value.collect { reason: String ->
                Logger.instance.log("IPCHANGE, emitting reason $reason")
                emitEffect(
                    UiEffect.GeoFailedShowDialog(reason = reason)
                )
            }
        }
    }

    /**
     * Launching keeps this non-suspending, so callers return at once and never wait for the effect
     * to be delivered.
     */
    fun emitEffect(effect: UiEffect) {
        viewModelScope.launch {
            effectFlow.emit(effect)
        }
    }
}
