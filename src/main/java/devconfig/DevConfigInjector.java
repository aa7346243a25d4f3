/*
 * Member-injection entry point, obtained by casting the generated component in
 * DevConfigContextListener.
 */
package devconfig;

import com.velnedex.evlevo.features.devconfig.DevConfigActivity;

public interface DevConfigInjector {
    void inject(DevConfigActivity activity);
}
