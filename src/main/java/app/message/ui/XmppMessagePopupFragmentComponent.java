/*
 * Injection entry point that supplies dependencies to an XmppMessagePopupFragment.
 */
package app.message.ui;

import com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupFragment;

public interface XmppMessagePopupFragmentComponent {
    void injectXmppMessagePopupFragment(XmppMessagePopupFragment fragment);
}
