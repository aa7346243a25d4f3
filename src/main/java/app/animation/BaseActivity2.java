/*
 * Base activity that joins Hilt injection: the constructor registers a
 * VerticalSwitcherActivityInjector, which later asks generatedComponent for the activity
 * component. The component manager is built on the first request and reused afterwards. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.animation;

import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity2 extends BaseActivity implements GeneratedComponentManager<Object> {


  /**
   * Null until the first generatedComponent call; volatile so a thread that skips the lock still
   * sees the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BaseActivity2() {
    super();
    addOnContextAvailableListener(new VerticalSwitcherActivityInjector(this));
  }


 @Override
 public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

 @Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
