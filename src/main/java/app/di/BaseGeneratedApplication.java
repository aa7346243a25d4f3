/*
 * Base application class that owns the root dependency graph. The component manager creates
 * AppComponent lazily from the application context and the core and services modules. onCreate
 * injects the application through it once, before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.velnedex.evlevo.application.MainApplication;
import dagger.hilt.internal.GeneratedComponentManager;
import core.CoreModule;
import services.ServicesModule;

public abstract class BaseGeneratedApplication extends Application implements GeneratedComponentManager<Object> {

  /**
   * Set before injecting, so a repeated onCreate skips injection.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    public final AppComponent get() {
      ApplicationContextModule contextModule = new ApplicationContextModule(BaseGeneratedApplication.this);
      return new AppComponent(contextModule, new CoreModule(), new ServicesModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication((MainApplication) this);
    }
    super.onCreate();
  }
}
