/*
 * Injection entry point that VerticalSwitcherActivityInjector calls on the activity's generated
 * component.
 */
package app.animation;

import com.velnedex.evlevo.ui.features.launcher.VerticalSwitcherActivity;

public interface VerticalSwitcherActivityComponent {
  void injectVerticalSwitcherActivity(VerticalSwitcherActivity activity);
}
