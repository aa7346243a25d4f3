/*
 * Base activity that builds its dependency component lazily and has itself injected once a context
 * is available. The constructor registers a DalnoRioContextListener, whose first callback calls
 * generatedComponent(), so the component manager is created on demand and then reused. View models
 * get Hilt's activity factory wrapped around the default one.
 */
package dalnorio.ui;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DalnoRioBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DalnoRioBaseActivity() {
        this.addOnContextAvailableListener(new DalnoRioContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the second null check see a manager
        // built by another thread, so only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt's factory can fall back to it for view
        // models it does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
