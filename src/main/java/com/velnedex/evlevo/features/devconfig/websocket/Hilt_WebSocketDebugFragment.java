/*
 * Base fragment that links a WebSocketDebugFragment to Dagger Hilt. The first attach wraps the
 * host context, creates a fragment component on demand behind a double-checked lock, and calls the
 * component's injectWebSocketDebugFragment method once per instance. getContext and
 * onGetLayoutInflater return that wrapper, so views inflated here resolve bindings through the
 * same component. ViewModel creation goes through Hilt's fragment factory with the default factory
 * as fallback. Both onAttach overloads share one injected flag, so only the first attach does any
 * work.
 */
package com.velnedex.evlevo.features.devconfig.websocket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import websocketdebug.WebSocketDebugFragmentComponent;

public abstract class Hilt_WebSocketDebugFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside componentLock before deciding whether
     * to lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Records whether the raw host context was Hilt-backed; getContext uses it when
     * super.getContext() returns null.
     */
    public boolean isHiltContext = false;
    /**
     * Guard so the component's inject method runs on the first attach only.
     */
    public boolean injected = false;

    public Hilt_WebSocketDebugFragment() {
    }

    public Hilt_WebSocketDebugFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls still produce a single
        // FragmentComponentManager, and later calls never take the lock.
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
        // Behaves like a plain fragment before attach by returning null; otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Wraps the raw super context, not this fragment's own getContext, which would return
            // the wrapper itself.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Set before the component is fetched so a re-entrant attach cannot run injection twice.
        this.injected = true;
        // The cast throws ClassCastException if the component built for this fragment is not a
        // WebSocketDebugFragmentComponent.
        WebSocketDebugFragmentComponent component = (WebSocketDebugFragmentComponent) generatedComponent();
        // Also a checked cast: a subclass that is not a WebSocketDebugFragment fails here before
        // injection.
        WebSocketDebugFragment fragment = (WebSocketDebugFragment) this;
        component.injectWebSocketDebugFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach with a wrapper already built must be for the same activity, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        WebSocketDebugFragmentComponent component = (WebSocketDebugFragmentComponent) generatedComponent();
        WebSocketDebugFragment fragment = (WebSocketDebugFragment) this;
        component.injectWebSocketDebugFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned inflater carries the Hilt wrapper as its context, so views it inflates see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
