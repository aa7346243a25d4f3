/*
 * Supplies the hub fragment with a dependency component that is built lazily, plus a wrapped
 * context and view-model and inflater hooks tied to that component. On either onAttach overload,
 * it first wraps the host context, then fills the fragment's fields through the
 * SGPHubFragment_GeneratedInjector cast of the component. getContext and onGetLayoutInflater hand
 * out the wrapped context, so views and lookups see that context rather than the raw host context.
 */
package com.evlevo.sports.ui.samegameparlay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.evlevo.sports.base.BaseBettingFragment;
import com.evlevo.sports.base.BaseEventsViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the same-game-nortarix hub fragment that builds its dependency component lazily and
 * injects the fragment once, on the first attach.
 */
public abstract class Hilt_SGPHubFragment<T extends BaseEventsViewModel, B extends ViewBinding> extends BaseBettingFragment<T, B> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that another thread reading it in the unlocked null check of
     * componentManagerInstance sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so attaches through both overloads, or repeated
     * attaches, inject at most once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SGPHubFragment_GeneratedInjector) generatedComponent()).injectSGPHubFragment((SGPHubFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on a first attach or a reattach to the same activity, and throws if a wrapper
        // already exists for a different activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Wraps only once, so later calls keep the first wrapper, and that wrapper is what the
        // activity check in onAttach(Activity) compares against.
        if (componentContext == null) {
            Context context = super.getContext();

            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read at the same moment as the wrapper, so the flag stays fixed from the first wrap
            // onward and drives the null check in getContext.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public android.content.Context getContext() {
        // When the base context is gone, for example after detach, this returns null unless the
        // fix flag is disabled. Otherwise it could return the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the base factory to the library's fragment factory as its delegate, so default
      // view-model lookups go through the component.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper built from the inflater itself, so views inflated
        // here carry a context bound to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
