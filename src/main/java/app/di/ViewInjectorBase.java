/*
 * Abstract view component type listing the injector contracts for each custom view Hilt injects:
 * market listing, competition button, promo carousel, tab view, six-pack fixture, footer and
 * custom views. A concrete subclass must implement each method these interfaces declare.
 */
package app.di;

import com.evlevo.sports.ui.markets.MarketListingView_GeneratedInjector;
import com.evlevo.sports.views.CompetitionButton_GeneratedInjector;
import com.evlevo.sports.views.PromoCarousel_GeneratedInjector;
import com.evlevo.sports.views.TabView_GeneratedInjector;
import com.evlevo.sports.views.fixture.SixPackFixtureView_GeneratedInjector;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;
import customviews.CustomViewInjector;
import footer.FooterInjector;

public abstract class ViewInjectorBase implements ViewComponent, MarketListingView_GeneratedInjector, CompetitionButton_GeneratedInjector, PromoCarousel_GeneratedInjector, TabView_GeneratedInjector, SixPackFixtureView_GeneratedInjector, FooterInjector, CustomViewInjector, GeneratedComponent {
}
