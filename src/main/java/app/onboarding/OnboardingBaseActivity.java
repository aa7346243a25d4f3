/*
 * Hilt-style activity base that creates its ActivityComponentManager lazily. It triggers member
 * injection through a listener, registered in the constructor, that fires when the context becomes
 * available. It also passes the default ViewModel factory through Hilt's activity factory.
 */
package app.onboarding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class OnboardingBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Flag that OnboardingContextListener reads and sets so injection runs only once.
     */
    public boolean injected = false;

    public OnboardingBaseActivity() {
        super();
        // Registered before any context exists, so injection is deferred until the context
        // arrives.
        this.addOnContextAvailableListener(new OnboardingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // First check skips locking once the manager exists; the second check inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
