package base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView;

import customviews.CustomViewInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the header view: its fields are injected from the view component of the activity
 * that inflates it, as soon as the constructor runs.
 */
public abstract class InjectableView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public InjectableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    protected void inject() {
        // The layout editor has no component to inject from.
        if (!injected && !isInEditMode()) {
            injected = true;
            ((CustomViewInjector) generatedComponent()).injectNavHeaderView((NavHeaderView) this);
        }
    }
}
