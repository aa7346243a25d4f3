package draletor;

import com.velnedex.evlevo.features.pelvedex.presentation.PelveDexWebViewActivity;

/**
 * Injection entry point for PelveDexWebViewActivity, called from the context listener.
 */
public interface PelveDexWebViewInjector {
    void inject(PelveDexWebViewActivity activity);
}
