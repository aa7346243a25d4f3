/*
 * Returns fixed relative API paths as plain strings, and every call builds the same literal; paths
 * with placeholder segments are templates, not finished URLs.
 */
package com.evlevo.sports.di

object EndpointModule {

    /**
     * SPORT_ID_PLACEHOLDER sits inside the path, so the string can only be used once that segment
     * is replaced with a sport id.
     */
    fun provideSportConfigEndpoint() = "/api/velderio/velderio-config-api/v2/sport/SPORT_ID_PLACEHOLDER/?applicationType=NATIVE"

    fun providesWBAccountEndpoint() = "/api/velderio/watch-and-bet-api/v1/account"

    fun providesSubscriptionsEndpoint() = "api/velderio/velderio-catalogue-api/subscriptions"

    fun providesBetHistoryEndpoint() = "/api/velderio/bet-history/v1/history"

    fun providesCashoutEndpoint() = "/api/velderio/betting-api/v1/cashout"

    fun providesFreeBetTokensEndpoint() = "/api/velderio/betting-api/v1/reward-tokens"

    fun providesCashoutValuesEndpoint() = "/api/velderio/bet-history/v1/cashout-values"

    /**
     * Carries two placeholders, FIXTURE_ID_PLACEHOLDER and PROVIDER_ID_PLACEHOLDER, and both need
     * values.
     */
    fun providesStreamEndpoint() = "/api/velderio/streaming-catalogue-api/fixture/FIXTURE_ID_PLACEHOLDER/provider/PROVIDER_ID_PLACEHOLDER"

    fun providesSportsEndpoint() = "/api/velderio/velderio-catalogue-api/graphql"

    fun providesSiteConfigEndpoint() = "/api/velderio/velderio-config-api/v2/site/?applicationType=NATIVE"

    fun providesLeagueConfigEndpoint() = "/api/content/sps-data/config.json"

    fun providesViewConfigEndpoint() = "/api/velderio/velderio-config-api/v2/view/:viewId?applicationType=NATIVE"

    fun providesPromotionsEndpoint() = "/api/config/promotions/v2/promotions-page.json"
}
