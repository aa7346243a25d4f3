/*
 * Injects the owning activity the first time its context becomes available, guarded by the
 * activity's injected flag.
 */
package dalnorio.ui;

import android.content.Context;

import com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DalnoRioContextListener implements OnContextAvailableListener {
    public final DalnoRioBaseActivity activity;

    public DalnoRioContextListener(DalnoRioBaseActivity base) {
        this.activity = base;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing; the casts require
        // the activity to be a DalnoRioPopupActivity and its component to implement
        // DalnoRioInjector, or a ClassCastException is thrown.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DalnoRioInjector) this.activity.generatedComponent()).inject((DalnoRioPopupActivity) this.activity);
        }
    }
}
