/*
 * Injects a BaseActivity2 through VerticalSwitcherActivityComponent once its context is available;
 * the activity must be a VerticalSwitcherActivity or the cast throws.
 */
package app.animation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velnedex.evlevo.ui.features.launcher.VerticalSwitcherActivity;

public final class VerticalSwitcherActivityInjector implements OnContextAvailableListener {
  public final BaseActivity2 activity;

  public VerticalSwitcherActivityInjector(final BaseActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(final Context context) {
    final BaseActivity2 activity = this.activity;
    // The flag is set before the injection call, so any repeat callback returns here, even one
    // that follows a failed injection.
    if (activity.injected) return;
    activity.injected = true;
    ((VerticalSwitcherActivityComponent) activity.generatedComponent()).injectVerticalSwitcherActivity((VerticalSwitcherActivity) activity);
  }
}
