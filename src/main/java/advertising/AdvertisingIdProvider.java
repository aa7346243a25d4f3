/*
 * Supplies advertising ID info on demand through one no-argument invoke call.
 */
package advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface AdvertisingIdProvider {
    AdvertisingIdClient.Info invoke();
}
