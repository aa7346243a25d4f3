/*
 * Declares the method the activity's component is cast to for injecting an
 * ExternalDevConfigActivity.
 */
package devconfig.activity;

import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigActivity;

public interface ExternalDevConfigInjector {
    void inject(ExternalDevConfigActivity externalDevConfigActivity);
}
