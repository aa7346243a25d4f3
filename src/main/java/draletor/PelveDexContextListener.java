/*
 * Performs the activity's injection once, when its context first becomes available, by casting the
 * generated component to the injector. The activity must actually be a PelveDexWebViewActivity for
 * the cast to succeed.
 */
package draletor;

import android.content.Context;

import com.velnedex.evlevo.features.pelvedex.presentation.PelveDexWebViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PelveDexContextListener implements OnContextAvailableListener {

    public final PelveDexBaseActivity activity;

    public PelveDexContextListener(PelveDexBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PelveDexBaseActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback does not inject a
            // second time.
            activity.injected = true;
            ((PelveDexWebViewInjector) activity.generatedComponent()).inject((PelveDexWebViewActivity) activity);
        }
    }
}
