package environment;

import com.velnedex.evlevo.features.devconfig.environment.EnvironmentDebugFragment;

/**
 * Injector entry point that fills an EnvironmentDebugFragment.
 */
public interface EnvironmentDebugFragmentComponent {
    void injectEnvironmentDebugFragment(EnvironmentDebugFragment fragment);
}
