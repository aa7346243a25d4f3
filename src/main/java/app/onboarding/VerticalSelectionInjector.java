/*
 * Member-injection entry point for VerticalSelectionActivity, reached through the activity's
 * generated component.
 */
package app.onboarding;

import com.velnedex.evlevo.features.onboarding.view.verticalselection.VerticalSelectionActivity;

public interface VerticalSelectionInjector {
    void inject(VerticalSelectionActivity activity);
}
