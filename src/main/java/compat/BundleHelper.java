/*
 * Static forwarders that store and fetch an IBinder in a Bundle under a string key.
 */
package compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleHelper {
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
