/*
 * Performs one-time member injection of the dev-config activity when its context becomes
 * available.
 */
package devconfig;

import android.content.Context;

import com.velnedex.evlevo.features.devconfig.DevConfigActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DevConfigContextListener implements OnContextAvailableListener {
    public final BaseDevConfigActivity activity;

    public DevConfigContextListener(BaseDevConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseDevConfigActivity activity = this.activity;
        // Setting injected before inject makes any later callback a no-op; the cast to
        // DevConfigActivity throws ClassCastException for any other subclass.
        if (!activity.injected) {
            activity.injected = true;
            ((DevConfigInjector) activity.generatedComponent())
                    .inject((DevConfigActivity) activity);
        }
    }
}
