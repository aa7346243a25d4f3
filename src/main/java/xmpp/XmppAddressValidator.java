/*
 * Holds three shared LRU caches of 100 entries each, for local, domain and resource parts, plus a
 * null-or-empty check for an address part. The static block calls
 * StringprepInitializer.ensureInitialized before the caches are created.
 */
package xmpp;

import org.jxmpp.XmppAddressParttype;
import org.jxmpp.stringprep.XmppStringprepException;
import org.jxmpp.util.cache.LruCache;

import stringprep.StringprepInitializer;

public final class XmppAddressValidator {
    static {
        StringprepInitializer.ensureInitialized();
    }

    public static final LruCache localpartCache = new LruCache(100);
    public static final LruCache domainpartCache = new LruCache(100);
    public static final LruCache resourcepartCache = new LruCache(100);

    /**
     * Checks null before emptiness, and each message starts with the part type. Any non-empty
     * string returns normally, including whitespace only.
     */
    public static void requireNonEmpty(String string, XmppAddressParttype xmppAddressPartType) throws XmppStringprepException {
        if (string == null) {
            throw new XmppStringprepException(xmppAddressPartType + " can't be null");
        } else if (string.isEmpty()) {
            throw new XmppStringprepException(xmppAddressPartType + " can't be the empty string");
        }
    }
}
