/*
 * Dagger members injector that sets a MarketListingView's eventScreenTracker field from a
 * provider.
 */
package com.evlevo.sports.ui.markets;

import com.evlevo.sports.util.tracking.EventScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketListingView_MembersInjector implements MembersInjector<MarketListingView> {
    private final Provider<EventScreenTracker> eventScreenTrackerProvider;

    public static MembersInjector<MarketListingView> create(Provider<EventScreenTracker> provider) {
        return new MarketListingView_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so the field must stay visible to this package; it is static so
     * callers need no injector instance.
     */
    public static void injectEventScreenTracker(MarketListingView marketListingView, EventScreenTracker eventScreenTracker) {
        marketListingView.eventScreenTracker = eventScreenTracker;
    }

    @Override
    public void injectMembers(MarketListingView marketListingView) {
        // Asks the provider again on every injection rather than keeping the value.
        injectEventScreenTracker(marketListingView, this.eventScreenTrackerProvider.get());
    }

    public MarketListingView_MembersInjector(Provider<EventScreenTracker> provider) {
        this.eventScreenTrackerProvider = provider;
    }
}
