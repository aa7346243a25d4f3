/*
 * Base activity that wires Hilt into the casino screen. The constructor registers a context
 * listener, and that listener triggers injection. generatedComponent lazily builds one
 * ActivityComponentManager and hands out its component. The default view model factory is wrapped
 * by Hilt's activity factory around the superclass factory.
 */
package app.casino2;

import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.ui.common.BaseVerticalActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CasinoBaseActivity extends BaseVerticalActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CasinoBaseActivity() {
        addOnContextAvailableListener(new CasinoActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
