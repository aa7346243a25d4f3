package customviews;

import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView;

/**
 * Hilt injector of the app's own header view (the view component implements it).
 */
public interface CustomViewInjector {
    void injectNavHeaderView(NavHeaderView navHeaderView);
}
