/*
 * Injects a BaseLauncherActivity once its context is available, at most once, guarded by the
 * activity's injected flag. The activity must be a LauncherActivity and its component a
 * LauncherActivityComponent, or a cast throws ClassCastException.
 */
package app.animation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velnedex.evlevo.ui.features.launcher.LauncherActivity;

public final class LauncherActivityInjector implements OnContextAvailableListener {
  public final BaseLauncherActivity activity;

  public LauncherActivityInjector(final BaseLauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(final Context context) {
    final BaseLauncherActivity activity = this.activity;
    if (activity.injected) return;
    activity.injected = true;
    ((LauncherActivityComponent) activity.generatedComponent()).injectLauncherActivity((LauncherActivity) activity);
  }
}
