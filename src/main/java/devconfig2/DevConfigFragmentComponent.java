/*
 * Single method through which a DevConfigFragment is handed over for injection.
 */
package devconfig2;

import com.velnedex.evlevo.features.devconfig.main.DevConfigFragment;

public interface DevConfigFragmentComponent {
    void injectDevConfigFragment(DevConfigFragment fragment);
}
