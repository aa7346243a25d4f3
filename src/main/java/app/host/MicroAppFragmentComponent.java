/*
 * Declares one method that takes a MicroAppFragment and injects dependencies into it.
 */
package app.host;

import com.velnedex.evlevo.features.devconfig.microapp.MicroAppFragment;

public interface MicroAppFragmentComponent {
    void injectMicroAppFragment(MicroAppFragment fragment);
}
