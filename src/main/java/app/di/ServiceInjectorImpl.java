/*
 * Fills the fields of two services from the application component. The catalogue service gets a
 * new data repository, its endpoints, a base URL, a polling interval and a GraphQL client built on
 * the application context. The push messaging service gets storage, notification setup and SDK
 * objects from the component's providers, read afresh on each call.
 */
package app.di;

import android.content.Context;

import checks.Checks;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.evlevo.sports.api.GraphQL;
import com.evlevo.sports.di.EndpointModule_ProvidesSportsEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesSubscriptionsEndpointFactory;
import com.evlevo.sports.di.EnvironmentModule_ProvidesBaseUrlFactory;
import com.evlevo.sports.di.SportsHiltModule;
import com.evlevo.sports.repository.SportsDataRepository;
import com.evlevo.sports.service.SportsCatalogueService;
import com.evlevo.sports.service.SportsCatalogueService_MembersInjector;
import com.velnedex.evlevo.common.push.EvlevoPushMessagingService;
import notification.NotificationChannelSetup;

public final class ServiceInjectorImpl extends SportsServiceInjectorBase {

  public final AppComponent appComponent;

  public ServiceInjectorImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void injectSportsCatalogueService(SportsCatalogueService sportsCatalogueService) {
    // Each call creates a new repository with its own GraphQL client, so services injected through
    // this method do not share them.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
    Checks.checkNotNull(context);
    SportsCatalogueService_MembersInjector.injectSportsDataRepository(sportsCatalogueService, new SportsDataRepository(new GraphQL(context), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()));
    SportsCatalogueService_MembersInjector.injectBaseUrl(sportsCatalogueService, EnvironmentModule_ProvidesBaseUrlFactory.providesBaseUrl());
    SportsCatalogueService_MembersInjector.injectSubscriptionsEndpoint(sportsCatalogueService, EndpointModule_ProvidesSubscriptionsEndpointFactory.providesSubscriptionsEndpoint());
    SportsCatalogueService_MembersInjector.injectFixturePollingInterval(sportsCatalogueService, SportsHiltModule.INSTANCE.providesPollingInterval());
    // A second context lookup backs a separate GraphQL client for the service's own field,
    // distinct from the one inside the repository.
    Context graphQlContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
    Checks.checkNotNull(graphQlContext);
    SportsCatalogueService_MembersInjector.injectGraphQL(sportsCatalogueService, new GraphQL(graphQlContext));
  }

  @Override
  public void injectPushMessagingService(EvlevoPushMessagingService evlevoPushMessagingService) {
    evlevoPushMessagingService.storage = appComponent.providesStorageProvider.get();
    evlevoPushMessagingService.notificationConfiguration = AppComponent.createEnvironmentHelper(appComponent);
    // The notification setup gets its own environment helper, separate from the one assigned just
    // above, plus the notification manager and environment from the component.
    NotificationChannelSetup notificationHandler = new NotificationChannelSetup(AppComponent.createEnvironmentHelper(appComponent), appComponent.providesNotificationManagerProvider.get(), appComponent.environmentProvider.get());
    // The channel id is set before the handler is stored on the service, so the service only
    // receives a handler that already has its channel.
    notificationHandler.setChannelId(appComponent.providesChannelIdProvider.get());
    evlevoPushMessagingService.notificationHandler = notificationHandler;
    evlevoPushMessagingService.adobeInitializer = appComponent.providesAdobeCampaignInitializerProvider.get();
    evlevoPushMessagingService.sdk = appComponent.sdkProvider.get();
  }
}
