/*
 * Performs one-time field injection for a CasinoBaseActivity once its context becomes available.
 * It sets the activity's injected flag before injecting, so repeat callbacks do nothing. It then
 * casts the activity's generated component to CasinoActivityInjector and injects the activity as a
 * CasinoActivity.
 */
package app.casino2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity;

public final class CasinoActivityContextListener implements OnContextAvailableListener {
    public final CasinoBaseActivity activity;

    public CasinoActivityContextListener(CasinoBaseActivity casinoBaseActivity) {
        this.activity = casinoBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CasinoBaseActivity casinoBaseActivity = this.activity;
        if (casinoBaseActivity.injected) {
            return;
        }
        casinoBaseActivity.injected = true;
        ((CasinoActivityInjector) casinoBaseActivity.generatedComponent()).inject((CasinoActivity) casinoBaseActivity);
    }
}
