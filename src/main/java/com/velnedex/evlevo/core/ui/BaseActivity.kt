/*
 * Base activity that plays a slide-up entry and slide-down exit animation, relaunches the app when
 * it is recreated from saved state, and ties a timeout helper to the lifecycle and to user input.
 * Its lateinit collaborators must be assigned before onCreate runs, since the lifecycle methods
 * use them and Kotlin throws UninitializedPropertyAccessException otherwise. Subclasses react to a
 * timeout through onSessionTimeout and can call observeXmppEvents to handle raw XMPP messages.
 */
package com.velnedex.evlevo.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velnedex.evlevo.R
import app.modules.ModuleRegistry
import client.AppConfigurationProvider
import app.config4.CoreFeatureLookup
import com.velnedex.evlevo.core.configuration.CoreFeatures
import kotlinx.coroutines.launch
import events.AppEventTypes
import events.Event
import event.flow.EventHandler
import location.LocationProviderReceiver
import loginevents.LoginEventFilter
import pm.ObserveLoggedInStatusUseCase
import com.velnedex.evlevo.core.login.SessionExpiredUseCase
import timeout.TimeoutHelper
import export.IntentUtils

abstract class BaseActivity : AppCompatActivity() {
    lateinit var intentUtils: IntentUtils
    lateinit var timeoutHelper: TimeoutHelper
    lateinit var appConfigurationProvider: AppConfigurationProvider
    lateinit var eventHandler: EventHandler
    lateinit var concurrentLoginUseCase: LoginEventFilter
    lateinit var sessionExpiredUseCase: SessionExpiredUseCase
    lateinit var observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase
    lateinit var sdk: ModuleRegistry

    /**
     * Optional receiver owned by subclasses; onPause unregisters it whenever it is non-null.
     */
    protected var broadcastReceiver: LocationProviderReceiver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);

        // A non-null bundle means the activity is being recreated after the process was lost, so
        // the app starts again from the launcher.
        savedInstanceState?.let {
            intentUtils.restartApp(false)
        }
    }

    override fun onPause() {
        super.onPause()
        timeoutHelper.onPause()
        // The exit animation only runs when the activity is really finishing, not when it simply
        // goes to the background.
        if (isFinishing) {
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }

        broadcastReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The lambda defers to onSessionTimeout, so each subclass decides what a timeout does.
        timeoutHelper.onResume { onSessionTimeout() }

        // Collects login status for as long as the lifecycle scope lives; a false value clears the
        // helper so that a logged-out user is not timed out.
        lifecycleScope.launch {
            observeLoggedInStatusUserCase.value
                .collect { isLoggedIn ->
                    if (!isLoggedIn) {
                        timeoutHelper.clear()
                    }
                }
        }
    }

    /**
     * Final so that no subclass can skip telling the timeout helper about each touch or key event.
     */
    final override fun onUserInteraction() {
        super.onUserInteraction()
        timeoutHelper.onUserInteraction()
    }

    open fun onSessionTimeout() {}

    /**
     * Collects XMPP deliveries and sends each raw message to one handler. A concurrent login is
     * checked before session expiry, and anything else goes to onOtherEvent, which may be null to
     * ignore those messages. Events that are not RawEventMessage are dropped.
     */
    fun observeXmppEvents(
        actionForConcurrentLogoutEventXmpp: () -> Unit,
        actionForSessionExpiredEventXmpp: () -> Unit,
        onOtherEvent: ((String) -> Unit)? = null
    ) {
        lifecycleScope.launch {
            eventHandler.observe(AppEventTypes.DefaultDelivery.XMPP)
                .collect { onResponse ->
                    if (onResponse is Event.RawEventMessage) {
                        CoreFeatureLookup.from(sdk)
                            ?.isEnabled(CoreFeatures.DEBUG_SHOW_TOAST_FOR_XMPP)

                        // The configuration cache is cleared for every raw message, before the
                        // message is classified.
                        appConfigurationProvider.clearCache()

                        if (concurrentLoginUseCase.isConcurrent(onResponse.message)) {
                            actionForConcurrentLogoutEventXmpp()
                        } else if (sessionExpiredUseCase.isSessionExpired(onResponse.message)) {
                            actionForSessionExpiredEventXmpp()
                        } else {
                            onOtherEvent?.invoke(onResponse.message)
                        }
                    }
                }
        }
    }
}
