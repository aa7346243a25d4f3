/*
 * Base activity that lazily builds its Hilt activity component and registers a listener that
 * injects the activity once a context is available. Its default view-model factory is wrapped by
 * Hilt's activity factory.
 */
package app.onboarding.hilt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableAppCompatActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public InjectableAppCompatActivity() {
        this.injected = false;

        // The listener checks and sets the injected flag, so injection runs only once.
        addOnContextAvailableListener(new OnBoardingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each creating a manager.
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
