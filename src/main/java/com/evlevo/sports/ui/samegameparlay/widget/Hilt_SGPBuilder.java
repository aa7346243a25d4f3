/*
 * Gives the builder bottom sheet a lazily created component manager, a context wrapper that is set
 * once, and a guarded one-time injection through the SGPBuilder_GeneratedInjector cast. Both
 * onAttach overloads wrap the host context and then inject. getContext, the default view-model
 * factory and the layout inflater all route through the wrapped context or the component.
 */
package com.evlevo.sports.ui.samegameparlay.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.evlevo.sports.base.BasePersistantBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the nortarix builder bottom sheet, with the same lazy component and one-time injection as
 * the hub fragment.
 */
public abstract class Hilt_SGPBuilder<T extends BaseViewModel, B extends ViewBinding> extends BasePersistantBottomSheet<T, B> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile is needed for the lock-free first read in componentManagerInstance to see a fully
     * built manager.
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
     * Marks the sheet as injected before injecting, so a second attach through either overload
     * does nothing here.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SGPBuilder_GeneratedInjector) generatedComponent()).injectSGPBuilder((SGPBuilder) this);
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

        // Rejects reattaching this same instance to a different activity once a wrapper exists. A
        // null wrapper or the same activity passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. After that the wrapper and the fix flag stay as
        // first computed.
        if (componentContext == null) {
            Context context = super.getContext();

            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Reads the fix flag from the base context alongside the wrapper, so getContext's null
            // handling is decided from the first attach onward.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Checked once without the lock and again inside it, so concurrent first callers end up
        // sharing a single manager.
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
        // Returns null when the base context is null and the fix is not disabled. This avoids
        // handing out a wrapper after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the bottom sheet's own default factory as a delegate inside the library's fragment
      // factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the original inflater, so inflated views
        // resolve against this sheet's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
