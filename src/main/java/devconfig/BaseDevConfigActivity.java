/*
 * Hilt base for the developer-config activity: the constructor registers DevConfigContextListener
 * so injection runs once a context is available, generatedComponent lazily builds one
 * ActivityComponentManager guarded by componentLock, and the default view-model factory is wrapped
 * with Hilt's activity factory.
 */
package devconfig;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseDevConfigActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public BaseDevConfigActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new DevConfigContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
        // the second check stops two threads from each creating one.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
