/*
 * Fills the fields of custom views from the application component and from the activity component
 * that built this injector. Some values are read from providers on each call. Trackers, the reward
 * formatter and the language helper are created new for each view, so views do not share them.
 */
package app.di;

import com.evlevo.sports.ui.markets.MarketListingView;
import com.evlevo.sports.ui.markets.MarketListingView_MembersInjector;
import com.evlevo.sports.util.tracking.EventScreenTracker;
import com.evlevo.sports.util.tracking.NavigationTracker;
import com.evlevo.sports.views.CompetitionButton;
import com.evlevo.sports.views.CompetitionButton_MembersInjector;
import com.evlevo.sports.views.PromoCarousel;
import com.evlevo.sports.views.TabView;
import com.evlevo.sports.views.TabView_MembersInjector;
import com.evlevo.sports.views.fixture.SixPackFixtureView;
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView;
import footer3.FooterView;
import rewards.BallyRewardFormatter;

public final class ViewInjectorImpl extends ViewInjectorBase {

  public final AppComponent appComponent;

  public final SportsActivityComponent activityComponent;

  public ViewInjectorImpl(AppComponent appComponent, SportsActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void injectTabView(TabView tabView) {
    // The image loader comes from the application component's provider, so its lifetime depends on
    // how that provider is scoped there.
    TabView_MembersInjector.injectImageLoader(tabView, appComponent.providesImageLoaderProvider.get());
  }

  @Override
  public void injectMarketListingView(MarketListingView marketListingView) {
    MarketListingView_MembersInjector.injectEventScreenTracker(marketListingView, new EventScreenTracker());
  }

  @Override
  public void injectSixPackFixtureView(SixPackFixtureView sixPackFixtureView) {
  }

  @Override
  public void injectDrawerView(FooterView drawerView) {
    drawerView.urlUtilsImpl = appComponent.urlUtilsProvider.get();
    drawerView.imageUtils = appComponent.imageUtilsProvider.get();
  }

  @Override
  public void injectNavHeaderView(NavHeaderView navHeaderView) {
    navHeaderView.sdk = appComponent.sdkProvider.get();
    navHeaderView.provider = appComponent.appConfigurationProvider.get();
    // The feature navigator is the only value in this method taken from the activity component, so
    // it belongs to the activity rather than to the application.
    navHeaderView.featureNavigator = activityComponent.getOddsProvider().get();
    navHeaderView.behaviorTrackerHandler = appComponent.behaviorTrackerHandlerProvider.get();
    // The reward formatter and the logo URL helper are built new for each header view rather than
    // coming from a provider.
    navHeaderView.ballyRewardFormatter = new BallyRewardFormatter();
    navHeaderView.logoUrlProvider = AppComponent.createLanguageHelper(appComponent);
    navHeaderView.imageUtils = appComponent.imageUtilsProvider.get();
  }

  @Override
  public void injectPromoCarousel(PromoCarousel promoCarousel) {
  }

  @Override
  public void injectCompetitionButton(CompetitionButton competitionButton) {
    // Each button gets its own NavigationTracker instance.
    CompetitionButton_MembersInjector.injectNavigationTracker(competitionButton, new NavigationTracker());
  }
}
