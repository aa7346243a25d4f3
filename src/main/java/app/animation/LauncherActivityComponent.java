/*
 * Injection entry point that LauncherActivityInjector calls on the activity's generated component.
 */
package app.animation;

import com.velnedex.evlevo.ui.features.launcher.LauncherActivity;

public interface LauncherActivityComponent {
  void injectLauncherActivity(LauncherActivity activity);
}
