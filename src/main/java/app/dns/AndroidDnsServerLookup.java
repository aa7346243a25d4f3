/*
 * Supplies a MiniDNS server lookup mechanism, named after this class and given priority 998, and
 * plugs it into DnsClient through register().
 */
package app.dns;

import android.content.Context;
import android.net.ConnectivityManager;

import org.minidns.DnsClient;
import org.minidns.dnsserverlookup.AbstractDnsServerLookupMechanism;

public final class AndroidDnsServerLookup extends AbstractDnsServerLookupMechanism {
    public AndroidDnsServerLookup(Context context) {
        super(AndroidDnsServerLookup.class.getSimpleName(), 998);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
    }

    /**
     * Builds a mechanism from the given Context and adds it to DnsClient's static set of lookup
     * mechanisms.
     */
    public static void register(Context context) {
        DnsClient.addDnsServerLookupMechanism(new AndroidDnsServerLookup(context));
    }
}
