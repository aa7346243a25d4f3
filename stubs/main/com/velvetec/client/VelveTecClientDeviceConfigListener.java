// Stand-in for the geolocation-compliance SDK's VelveTecClientDeviceConfigListener (outside SDK, not served by any registry).
package com.velvetec.client;

import java.util.Set;

/** Asked what to do when device services the geolocation needs are off. */
public interface VelveTecClientDeviceConfigListener {
    /** Returning true cancels the request (reported as {@link Error#REQUEST_CANCELED}). */
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> set);
}
