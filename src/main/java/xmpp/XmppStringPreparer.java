/*
 * Prepares local, domain and resource part strings; only nodePrep declares
 * XmppStringprepException.
 */
package xmpp;

import org.jxmpp.stringprep.XmppStringprepException;

public interface XmppStringPreparer {

    String nodePrep(String localpartString) throws XmppStringprepException;

    String resourcePrep(String resourcepartString);

    String domainPrep(String domainString);

}
