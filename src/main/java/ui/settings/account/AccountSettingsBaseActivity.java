/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and exposes its component. A
 * context listener added in the constructor triggers injection once a context exists. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package ui.settings.account;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AccountSettingsBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();
  /**
   * Volatile, so a manager published under componentLock is seen fully built by threads that read
   * it without the lock.
   */
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  public AccountSettingsBaseActivity() {
    addOnContextAvailableListener(new AccountSettingsContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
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
    // Wraps the superclass factory, so Hilt can supply ViewModels while still falling back to the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
