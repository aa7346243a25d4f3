/*
 * Gives a plain AndroidX Fragment Hilt field injection: on attach it wraps the host context and
 * injects the LobbyFragment subclass once through a per-fragment component that generatedComponent
 * builds lazily. The wrapped context is cached in contextWrapper and returned by getContext. The
 * layout inflater and the default view-model factory are also routed through
 * FragmentComponentManager. Both onAttach overloads prepare the context before calling inject.
 */
package com.velnedex.evlevo.casino.lobby.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import lobbyinjection.LobbyFragmentInjector;

import contexts.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LobbyFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null test in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second onAttach, through either overload, skips injection.
     */
    public boolean injected = false;

    /**
     * Null until the first initializeComponentContext call; after that it is kept and never
     * rebuilt.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean isHiltContext;

    public Hilt_LobbyFragment() {}

    public Hilt_LobbyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // The first attach passes because wrapper is null; a later attach must find the same
        // Activity behind the cached wrapper, or checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LobbyFragmentInjector)this.generatedComponent()).inject((LobbyFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LobbyFragmentInjector)this.generatedComponent()).inject((LobbyFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and the flag is false; if the flag is true, the
        // cached wrapper is still returned after super.getContext() turns null.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Guarded so the wrapper and flag are computed once, from the first context seen.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from super, so the fragment's
        // view-model lookups go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a wrapper tied to this fragment instead of the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
