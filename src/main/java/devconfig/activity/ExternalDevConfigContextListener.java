/*
 * Injects the owning activity the first time its context becomes available, guarded by the
 * activity's injected flag.
 */
package devconfig.activity;

import android.content.Context;

import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ExternalDevConfigContextListener implements OnContextAvailableListener {
    public final ExternalDevConfigBaseActivity activity;

    public ExternalDevConfigContextListener(ExternalDevConfigBaseActivity base) {
        this.activity = base;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing; the casts require
        // the activity to be an ExternalDevConfigActivity and its component to implement
        // ExternalDevConfigInjector, or a ClassCastException is thrown.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ExternalDevConfigInjector) this.activity.generatedComponent()).inject((ExternalDevConfigActivity) this.activity);
        }
    }
}
