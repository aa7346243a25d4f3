/*
 * Hook the view component implements to inject a MarketListingView's fields.
 */
package com.evlevo.sports.ui.markets;

public interface MarketListingView_GeneratedInjector {
    void injectMarketListingView(MarketListingView marketListingView);
}
