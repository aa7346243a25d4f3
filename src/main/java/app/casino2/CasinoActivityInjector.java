/*
 * Component contract that fills a CasinoActivity's injected fields on request.
 */
package app.casino2;

import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity;

public interface CasinoActivityInjector {
    void inject(CasinoActivity casinoActivity);
}
