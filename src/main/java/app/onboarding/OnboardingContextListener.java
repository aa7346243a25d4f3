/*
 * Injects the hosting activity the first time its context becomes available. It casts the host's
 * generated component to VerticalSelectionInjector and the host to VerticalSelectionActivity.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velnedex.evlevo.features.onboarding.view.verticalselection.VerticalSelectionActivity;

public final class OnboardingContextListener implements OnContextAvailableListener {

    public final OnboardingBaseActivity host;

    public OnboardingContextListener(OnboardingBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        OnboardingBaseActivity host = this.host;
        // Setting the flag before injecting turns any repeated context callback into a no-op.
        if (!host.injected) {
            host.injected = true;

            VerticalSelectionInjector injector = (VerticalSelectionInjector) host.generatedComponent();
            // Requires the host to be a VerticalSelectionActivity; any other subclass fails this
            // cast.
            injector.inject((VerticalSelectionActivity) host);
        }
    }
}
