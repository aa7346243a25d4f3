package com.velnedex.evlevo.features.ballyrewardhub.webview;

import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the rewards page: it owns the activity component and injects the screen once, when
 * its context becomes available.
 */
public abstract class Hilt_BallyRewardWebViewActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the null check outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_BallyRewardWebViewActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((BallyRewardWebViewActivity_GeneratedInjector) generatedComponent())
                        .injectBallyRewardWebViewActivity((BallyRewardWebViewActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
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
