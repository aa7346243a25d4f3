/*
 * Base view for MarketListingView that fills its injected fields from Hilt as soon as the view is
 * built. Each of the four constructors calls the matching ConstraintLayout constructor and then
 * inject(). inject() gets the view's component, casts it to the MarketListingView injector and
 * passes itself in. The component comes from a ViewComponentManager that componentManager()
 * creates on first use and then keeps.
 */
package com.evlevo.sports.ui.markets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MarketListingView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; from then on it holds the same manager.
     */
    private ViewComponentManager componentManager;
    /**
     * Set before the injector runs, so any later call to inject() does nothing.
     */
    private boolean injected;

    public Hilt_MarketListingView(Context context) {
        super(context);
        // Runs before MarketListingView's own constructor body, so that body can already read its
        // injected fields.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_MarketListingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public Hilt_MarketListingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    /**
     * Only valid on API 21 and later, where the four-argument View constructor exists.
     */
    @TargetApi(21)
    public Hilt_MarketListingView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MarketListingView_GeneratedInjector) generatedComponent()).injectMarketListingView((MarketListingView) this);
        }
    }
}
