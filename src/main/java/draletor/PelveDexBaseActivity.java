/*
 * Base activity that builds its dependency component lazily and, through a listener registered in
 * the constructor, requests injection once a context is available. The component manager is shared
 * across threads under one lock, and the injected flag is shared with that listener.
 */
package draletor;

import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PelveDexBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the unlocked null check sees a fully built manager once another thread has
     * published it.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public PelveDexBaseActivity() {
        addOnContextAvailableListener(new PelveDexContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // A second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
