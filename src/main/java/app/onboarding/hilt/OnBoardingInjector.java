/*
 * Entry point through which the generated component injects an OnBoardingActivity.
 */
package app.onboarding.hilt;

import com.velnedex.evlevo.features.onboarding.view.OnBoardingActivity;

public interface OnBoardingInjector {

    void inject(OnBoardingActivity onBoardingActivity);
}
