/*
 * On the first context callback, marks the activity injected and injects it through its generated
 * component.
 */
package app.onboarding.hilt;

import android.content.Context;

import com.velnedex.evlevo.features.onboarding.view.OnBoardingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OnBoardingContextListener implements OnContextAvailableListener {

    public final InjectableAppCompatActivity activity;

    public OnBoardingContextListener(InjectableAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableAppCompatActivity activity = this.activity;
        // The flag stops later callbacks from injecting again. The casts need the component to
        // implement OnBoardingInjector and the activity to be an OnBoardingActivity.
        if (!activity.injected) {
            activity.injected = true;

            ((OnBoardingInjector) activity.generatedComponent()).inject((OnBoardingActivity) activity);
        }
    }
}
