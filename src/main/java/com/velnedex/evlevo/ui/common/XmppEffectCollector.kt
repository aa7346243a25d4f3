/*
 * Reacts to session events from the view model. ConcurrentDetected and SessionExpired each
 * navigate to the login feature with the matching LoginNavigationType. A Message event shows an
 * XmppMessagePopupFragment whose fragment tag is the message reason.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupFragment
import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import kotlinx.coroutines.flow.FlowCollector
import android.os.Bundle

class XmppEffectCollector(
    private val activity: BaseVerticalActivity
) : FlowCollector<XmppEvent> {
    override suspend fun emit(value: XmppEvent) {
        when (value) {
            is XmppEvent.ConcurrentDetected -> activity.featureNavigator.navigateToFeature(
                activity,
                NavigationDestination.Login(LoginNavigationType.ConcurrentDetected)
            )
            is XmppEvent.SessionExpired -> {
                activity.featureNavigator.navigateToFeature(
                    activity,
                    NavigationDestination.Login(LoginNavigationType.SessionExpiredDetected)
                )
            }
            is XmppEvent.Message -> {
                val xmppManager = activity.supportFragmentManager
                val reason = value.reason

                // Dismiss any popup already showing the same message before showing it again
                for (fragment in xmppManager.fragments) {
                    // The match works because each popup is shown with its reason as its tag. A
                    // repeated reason therefore replaces its earlier popup instead of stacking on
                    // it, while popups for other reasons stay open.
                    if (fragment is XmppMessagePopupFragment &&
                        fragment.tag == reason
                    ) {
                        (fragment as XmppMessagePopupFragment).dismiss()
                    }
                }
                val xmppMessageDialog = XmppMessagePopupFragment()
                val bundle = Bundle()
                // The reason is stored under the xmpp_message argument key. It is also used as the
                // tag at show, which is the value the loop above matches on.
                bundle.putString("xmpp_message", value.reason)
                xmppMessageDialog.arguments = bundle

                xmppMessageDialog.show(xmppManager, value.reason)
            }
        }
    }

}
