/*
 * Builds the view models for one view-model scope and hands them out through a map keyed by each
 * view model's fully qualified class name. The constructor stores the shared AppComponent and the
 * SavedStateHandle, then initialize creates exactly one SwitchingProvider for each id from 0 to
 * 85. Of these, 57 are view-model providers placed in getHiltViewModelMap, and the other 29 are
 * wrapped in DoubleCheck so each is built once per component and shared by the cases that read it.
 * SwitchingProvider.get() switches on its id and constructs the object from AppComponent
 * providers, this component's cached providers and the static create helpers, which build a fresh
 * repository, popup factory or bundle on every call. Cases read sibling provider fields only when
 * get() runs, so initialize must assign every field before the first get().
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import suspend.actions.SuspendAction;
import app.update.AppUpdateChecker;
import com.evlevo.sports.mapper.BetHistoryMapper;
import app.login.LoginLayoutConfigurationsProvider;
import app.login.LoginLayoutConfigurationsSource;
import app.login.LoginLogoUrlProvider;
import app.login.LoginLogoUrlSource;
import app.login.LogoUrlProvider;
import app.login.LogoUrlSource;
import com.evlevo.sports.api.GraphQL;
import com.evlevo.sports.base.BaseEventNavigationViewModel;
import com.evlevo.sports.di.EndpointModule_ProvidesBetHistoryEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesCashoutEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesCashoutValuesEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesLeagueConfigEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesPromotionsEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesSportsEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesStreamEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesWBAccountEndpointFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideBetHistoryMapperFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideExploreItemMapperFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideIODispatcherFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideIconAssetResolverFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvidesMarketTabMapperFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvidesTabFilterControllerFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideSGPKeyFactory;
import com.evlevo.sports.mapper.SGPMarketMapper;
import com.evlevo.sports.mapper.SGPMarketSubscriptionMapper;
import com.evlevo.sports.util.samegameparlay.SGPWidgetParser;
import com.evlevo.sports.mapper.SwitcherItemMapper;
import com.evlevo.sports.repository.BetHistoryRepository;
import com.evlevo.sports.repository.CompetitionSwitcherRepository;
import com.evlevo.sports.repository.EventDataRepository;
import com.evlevo.sports.repository.ExploreItemsRepository;
import com.evlevo.sports.repository.PromotionsRepository;
import com.evlevo.sports.repository.RegionSwitcherRepository;
import com.evlevo.sports.repository.SGPBuilderRepository;
import com.evlevo.sports.repository.SportSwitcherRepository;
import com.evlevo.sports.repository.SportsDataRepository;
import com.evlevo.sports.repository.SportsLeagueRepository;
import com.evlevo.sports.security.SGPEncryptionUtil;
import com.evlevo.sports.ui.jalvedor.JalvedorReceiptViewModel;
import com.evlevo.sports.ui.jalvedor.JalvedorViewModel;
import com.evlevo.sports.ui.jalvedor.QuickJalvedorViewModel;
import com.evlevo.sports.ui.competition.CompetitionFragmentViewModel;
import com.evlevo.sports.ui.competition.CompetitionSwitcherViewModel;
import com.evlevo.sports.ui.event.EventFragmentViewModel;
import com.evlevo.sports.ui.explore.SportsExploreViewModel;
import com.evlevo.sports.ui.home.SportsHomeViewModel;
import com.evlevo.sports.ui.live.SportsLiveViewModel;
import com.evlevo.sports.ui.mybets.OpenedViewModel;
import com.evlevo.sports.ui.mybets.SettledViewModel;
import com.evlevo.sports.ui.mybets.SportsMyBetsViewModel;
import com.evlevo.sports.ui.promotions.PromotionsFragmentViewModel;
import com.evlevo.sports.ui.region.RegionSwitcherViewModel;
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel;
import com.evlevo.sports.ui.samegameparlay.SGPHubViewModel;
import com.evlevo.sports.ui.samegameparlay.widget.SGPBuilderViewModel;
import com.evlevo.sports.ui.sport.SportSwitcherViewModel;
import com.evlevo.sports.util.RoundRobinPermutationCalculator;
import com.evlevo.sports.util.samegameparlay.SGPUrlBuilder;
import com.velnedex.evlevo.casino.game.presentation.viewmodel.GameViewModel;
import com.velnedex.evlevo.casino.gameinfo.presentation.viewmodel.GameInfoViewModel;
import com.velnedex.evlevo.casino.valdarel.presentation.viewmodel.ValdaRelViewModel;
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.LobbyViewModel;
import com.velnedex.evlevo.casino.offersinfo.presentation.viewmodel.OfferInfoViewModel;
import com.velnedex.evlevo.casino.promotioninfo.presentation.viewmodel.PromotionInfoViewModel;
import com.velnedex.evlevo.casino.promotions.presentation.viewmodel.OfferPromotionSharedViewModel;
import com.velnedex.evlevo.casino.promotions.presentation.viewmodel.PromotionViewModel;
import com.velnedex.evlevo.casino.search.presentation.viewmodels.SearchViewModel;
import com.velnedex.evlevo.casino.shared.presentation.popups.AgeVerificationViewModel;
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel;
import com.velnedex.evlevo.core.ui.geolocation.GeolocationPopupViewModel;
import com.velnedex.evlevo.core.ui.webview.viewmodel.WebViewViewModel;
import com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupViewModel;
import com.velnedex.evlevo.features.account.data.repository.LoginRepository;
import com.velnedex.evlevo.features.account.data.repository.RatingPopUpRepository;
import com.velnedex.evlevo.features.account.domain.usecases.biometric.AuthenticateWithTokenUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.manual.LoginUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.otp.ResendOtpUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.otp.VerifyOtpUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.ratingpopup.RatingPopUpConfigurationUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.strongauth.VerifyAnswersHandler;
import com.velnedex.evlevo.features.account.domain.usecases.strongauth.VerifyAnswersUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.timeout.TimeoutFlowProviderImpl;
import com.velnedex.evlevo.features.account.domain.usecases.updatemember.UpdateMemberUseCase;
import com.velnedex.evlevo.features.account.presentation.viewmodels.TorlaLiaViewModel;
import com.velnedex.evlevo.features.account.presentation.viewmodels.LoginViewModel;
import com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.viewmodel.BallyRewardButtonViewModel;
import com.velnedex.evlevo.features.ballyrewardhub.webview.viewmodel.BallyRewardWebViewModel;
import com.velnedex.evlevo.features.devconfig.environment.EnvironmentViewModel;
import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigViewModel;
import com.velnedex.evlevo.features.devconfig.main.viewmodel.DevMenuViewModel;
import com.velnedex.evlevo.features.devconfig.maintenance.MaintenanceViewModel;
import com.velnedex.evlevo.features.devconfig.websocket.WebSocketViewModel;
import com.velnedex.evlevo.features.devconfig.xmpp.XmppViewModel;
import com.velnedex.evlevo.features.geolocation.presentation.viewmodel.GeoVerificationViewModel;
import com.velnedex.evlevo.features.geolocation.presentation.viewmodel.StateConfirmingViewModel;
import com.velnedex.evlevo.features.onboarding.viewmodel.OnBoardingViewModel;
import com.velnedex.evlevo.features.onboarding.viewmodel.verticalselection.VerticalSelectionViewModel;
import com.velnedex.evlevo.features.pelvedex.presentation.viewmodel.PelveDexViewModel;
import com.velnedex.evlevo.features.settings.presentation.account.SideMenuViewModel;
import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountMainViewModel;
import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsViewModel;
import com.velnedex.evlevo.ui.common.deeplink.DeepLinkViewModel;
import com.velnedex.evlevo.ui.features.casino.view.viewmodel.CasinoViewModel;
import com.velnedex.evlevo.ui.features.launcher.mvvm.vm.LauncherViewModel;
import com.velnedex.evlevo.ui.features.onboarding.OnBoardingManager;
import com.velnedex.evlevo.ui.features.ratingpopup.RatingPopUpViewModel;
import com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupViewModel;
import com.velnedex.evlevo.ui.features.sport.view.viewmodel.SportsViewModel;
import com.google.common.collect.ImmutableMap;
import app.cookies.CookieConsentRepositoryImpl;
import authdata.AuthDataSource;
import app.suspend.DataSource;
import app.suspend.RatingPopUpDataSource;
import mappers.TorlaLiaEntityMapper;
import app.main.TrackingHandlers;
import app.main.AppDependencies;
import app.main.SessionUseCases;
import app.util.RouteParser;
import app.game.provider.SdkEnabledCheck;
import app.bridge2.ForwardingToggle;
import com.velnedex.evlevo.casino.valdarel.domain.usecase.ValdaRelGetCategoryListUseCase;
import com.velnedex.evlevo.casino.valdarel.domain.usecase.GetValdaRelSectionWithCategoryIdUseCase;
import app.profile.ProfileFlowProvider;
import com.velnedex.evlevo.casino.lobby.domain.usecase.GetCategoryListUseCase;
import com.velnedex.evlevo.casino.lobby.domain.usecase.GetSectionWithCategoryIdUseCase;
import com.velnedex.evlevo.casino.lobby.domain.usecase.GetAllJackpotsUseCase;
import com.velnedex.evlevo.casino.lobby.domain.usecase.LastPlayedGameUseCase;
import com.velnedex.evlevo.casino.lobby.domain.jackpot.JackpotManager;
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.BlueprintJackpotHandler;
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.RedTigerJackpotHandler;
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.RegularJackpotHandler;
import com.velnedex.evlevo.casino.lobby.domain.dfgtimer.DfgTimer;
import com.velnedex.evlevo.casino.lobby.data.repository.LastPlayedGameRepository;
import com.velnedex.evlevo.casino.game.domain.provider.LastPlayedGameProviderImpl;
import app.datasource.DataSourceAdapter;
import app.utils.FormatUtils;
import promo.PromoUrlBuilder;
import promo.GamePromoUrlBuilder;
import zc.GetPromotionUseCase;
import promotions.PromotionMapper;
import promotions.PromotionValidator;
import promotions.PromotionImageUrlBuilder;
import com.velnedex.evlevo.casino.offers.domain.usecase.GetOffersUseCase;
import com.velnedex.evlevo.casino.offers.data.repository.OffersRepository;
import messageboard.MessageBoardApiImpl;
import app.offers.OffersMapper;
import app.datasource.SdkFlowProvider;
import providers.XmppActionsSource;
import providers.XmppActionIdsSource;
import providers.GsonXmppEventParser;
import providers.OffersMapperImpl;
import providers.XmppMessagesSource;
import com.velnedex.evlevo.casino.shared.helper.OffersMappingHelper;
import com.velnedex.evlevo.casino.search.domain.usecase.SearchQueryUseCase;
import com.velnedex.evlevo.casino.search.data.repository.SearchRepository;
import app.casino.image.ImageUrlBuilder;
import app.utils.BucketSelector;
import app.utils.LoginChecker;
import app.session4.LoggedInStateProvider;
import app.casino.tracking.CasinoEventTracker;
import keepalive.KeepAliveApi;
import app.network3.KeepAliveRepository;
import launcher.UpdateRepository;
import location.CountryCoordinatesProvider;
import app.geolocation2.LocationController;
import app.config.impl.LoginLayoutProvider;
import data.login.LoginApi;
import data.login.LoginRemoteDataSource;
import auth.logindata.LoginDataProvider;
import auth.logindata.LoginDataSupplier;
import app.request.ManualLoginUseCaseContract;
import microapp.MicroAppMapper;
import onboarding.OnBoardingRepository;
import osversion.OsVersionProviderImpl;
import environment.EnvironmentRepository;
import torlalia.TorlaLiaConfigUseCase;
import torlalia.TorlaLiaRepositoryImpl;
import torlalia.PelveDexChecker;
import torlalia.PelveDexHelper;
import torlalia.ResendOtpContract;
import torlalia.VerifyOtpContract;
import ik.OnBoardingPageMapper;
import xmpp.popup.ConfirmNewLimitPopupFactory;
import xmpp.popup.GeoFailedPopupFactory;
import xmpp.popup.ParseXmppEventFromJsonStringUseCase;
import xmpp.popup.SessionLimitPopupFactory;
import xmpp.popup.DalnoRioPopupFactory;
import xmpp.popup.SpendingLimitPopupFactory;
import xmpp.popup.W2GWinPopupFactory;
import xmpp.popup.WagerAccountBetLimitPopupFactory;
import xmpp.popup.WagerBlockedPopupFactory;
import ratingapi.RatingPopUpApi;
import ratingremote.RatingPopUpApiImpl;
import datasource2.DataSourceRefresher;
import app.resources.ResourcesHolder;
import galvolix.GalvoLixWebClient;
import rewards.ObserveGalvoLix;
import app.keepalive.KeepAliveRunner;
import auth.LoginStorageHolder;
import contracts.VerifyAnswersUseCaseContract;
import app.flows.TimeoutFlowProvider;
import datasource.BooleanCallback;
import datasource.DataSourceFlagCheck;
import datasource.DataSourceLoader;
import datasource.DataSourceSaver;
import datasource.SuspendConsumer;
import datasource.SuspendStringProvider;
import datasource.SuspendProvider;
import datasource.VoidCallback;
import app.tracking.impl.EventTrackingDispatcher;
import validation.FitToPlayValidator;
import validation.FieldValidatorImpl;
import app.login.validation.LoginValidator;
import app.login.validation.LoginValidatorImpl;
import app.login.validation.ZipSsnValidator;
import app.login.validation.ZipSsnValidatorImpl;
import app.webview2.WebBridgeDependencies;

/**
 * Extends ProviderBase and overrides its getHiltViewModelMap; every view-model provider it exposes
 * is one of the raw SwitchingProvider fields below, and every javax.inject.Provider field is a
 * DoubleCheck-wrapped SwitchingProvider read only from inside SwitchingProvider.get().
 */
public final class ViewModelComponentImpl extends ProviderBase {
    /**
     * Stored before initialize runs and read only by ids 31 (LoginViewModel) and 69
     * (SearchViewModel), which receive this same handle as their first constructor argument.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The app-wide component passed into every SwitchingProvider and read by the static create
     * helpers; it must be assigned before initialize, because initialize hands this field to each
     * provider it builds, and a null there would surface only later as a NullPointerException
     * inside get().
     */
    public final AppComponent appComponent;

    /**
     * Id 0; not cached, so each get() returns a new AccountMainViewModel built with no arguments.
     */
    public SwitchingProvider accountMainViewModelProvider;

    /**
     * Id 1; a new AccountSettingsViewModel per get().
     */
    public SwitchingProvider accountSettingsViewModelProvider;

    /**
     * Id 2; a new AgeVerificationViewModel per get().
     */
    public SwitchingProvider ageVerificationViewModelProvider;

    /**
     * Id 3; a new BallyRewardButtonViewModel per get().
     */
    public SwitchingProvider ballyRewardButtonViewModelProvider;

    /**
     * Id 4; a new BallyRewardWebViewModel per get(), each with its own GalvoLixWebClient.
     */
    public SwitchingProvider ballyRewardWebViewModelProvider;

    /**
     * Id 5; a new BaseEventNavigationViewModel per get(), with two GraphQL clients created for it.
     */
    public SwitchingProvider baseEventNavigationViewModelProvider;

    /**
     * Id 6; builds a JalvedorReceiptViewModel with a fresh EventDataRepository.
     */
    public SwitchingProvider jalvedorReceiptViewModelProvider;

    /**
     * Id 7; builds a JalvedorViewModel on every get().
     */
    public SwitchingProvider jalvedorViewModelProvider;

    /**
     * The fields typed javax.inject.Provider hold dependencies read from other cases through get(). The
     * SwitchingProvider fields hold view-model providers.
     */
    public javax.inject.Provider<KeepAliveApi> keepAliveApiProvider;

    /**
     * Cached result of id 10, a KeepAliveRunner built on keepAliveApiProvider (id 11); read by id
     * 9.
     */
    public javax.inject.Provider<DataSource> dataSourceProvider;

    /**
     * Cached result of id 9, a DataSourceRefresher built on dataSourceProvider; read by id 82 as a
     * WebViewViewModel argument.
     */
    public javax.inject.Provider<SuspendAction> suspendActionProvider;

    /**
     * Cached result of id 14, a RatingPopUpApiImpl built from the config loader; read by id 13.
     */
    public javax.inject.Provider<RatingPopUpApi> ratingPopUpApiProvider;

    /**
     * Cached result of id 13, a RatingPopUpRepository wrapping ratingPopUpApiProvider; read by id
     * 12.
     */
    public javax.inject.Provider<RatingPopUpDataSource> ratingPopUpDataSourceProvider;

    /**
     * Cached result of id 12, a RatingPopUpConfigurationUseCase that sits on top of the id 13 and
     * id 14 chain.
     */
    public javax.inject.Provider<ObserveGalvoLix> observeGalvoLixProvider;

    /**
     * Cached result of id 15, an OnBoardingManager; read by id 57, so every OnBoardingViewModel
     * from this component shares one manager.
     */
    public javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    /**
     * Id 8; builds a CasinoViewModel from the three shared bundles and the coordinates provider.
     */
    public SwitchingProvider casinoViewModelProvider;

    /**
     * Id 16; builds a CompetitionFragmentViewModel with three GraphQL clients of its own.
     */
    public SwitchingProvider competitionFragmentViewModelProvider;

    /**
     * Id 17; builds a CompetitionSwitcherViewModel with a fresh switcher repository and mapper.
     */
    public SwitchingProvider competitionSwitcherViewModelProvider;

    /**
     * Id 18; builds a DeepLinkViewModel around the app-level deep-link executor.
     */
    public SwitchingProvider deepLinkViewModelProvider;

    /**
     * Id 19; builds a DevMenuViewModel.
     */
    public SwitchingProvider devMenuViewModelProvider;

    /**
     * Id 20; builds an EnvironmentViewModel.
     */
    public SwitchingProvider environmentViewModelProvider;

    /**
     * Id 21; builds an EventFragmentViewModel.
     */
    public SwitchingProvider eventFragmentViewModelProvider;

    /**
     * Id 22; builds an ExternalDevConfigViewModel.
     */
    public SwitchingProvider externalDevConfigViewModelProvider;

    /**
     * Id 23; builds a TorlaLiaViewModel, which is separate from the login chain of ids 31 to 53.
     */
    public SwitchingProvider torlaLiaViewModelProvider;

    /**
     * Id 24; builds a GameInfoViewModel.
     */
    public SwitchingProvider gameInfoViewModelProvider;

    /**
     * Id 25; builds a GameViewModel.
     */
    public SwitchingProvider gameViewModelProvider;

    /**
     * Id 26; builds a GeoVerificationViewModel.
     */
    public SwitchingProvider geoVerificationViewModelProvider;

    /**
     * Id 27; builds a GeolocationPopupViewModel.
     */
    public SwitchingProvider geolocationPopupViewModelProvider;

    /**
     * Id 28; builds a ValdaRelViewModel.
     */
    public SwitchingProvider valdaRelViewModelProvider;

    /**
     * Id 29; builds a LauncherViewModel.
     */
    public SwitchingProvider launcherViewModelProvider;

    /**
     * Id 30; builds a LobbyViewModel together with its jackpot, timer and last-played helpers.
     */
    public SwitchingProvider lobbyViewModelProvider;

    /**
     * Cached result of id 34, a LoginRemoteDataSource; read only by id 33.
     */
    public javax.inject.Provider<LoginApi> loginApiProvider;

    /**
     * Cached result of id 33, a LoginRepository; read by ids 32, 36, 37, 41, 42, 43, 45, 46, 47
     * and 48, so all ten share one repository per component.
     */
    public javax.inject.Provider<AuthDataSource> authDataSourceProvider;

    /**
     * Cached result of id 35, a PelveDexChecker; read by ids 32, 41 and 42.
     */
    public javax.inject.Provider<PelveDexHelper> pelveDexHelperProvider;

    /**
     * Cached result of id 32, a LoginUseCase; read by id 31 directly and by id 40, so
     * LoginViewModel and its VerifyAnswersHandler hold the same instance.
     */
    public javax.inject.Provider<ManualLoginUseCaseContract> manualLoginUseCaseContractProvider;

    /**
     * Cached result of id 36, a ResendOtpUseCase; read only by id 31.
     */
    public javax.inject.Provider<ResendOtpContract> resendOtpContractProvider;

    /**
     * Cached result of id 37, a TorlaLiaRepositoryImpl; read only by id 31.
     */
    public javax.inject.Provider<TorlaLiaConfigUseCase> torlaLiaConfigUseCaseProvider;

    /**
     * Cached result of id 38, a LoginValidatorImpl with no dependencies; read only by id 31.
     */
    public javax.inject.Provider<LoginValidator> loginValidatorProvider;

    /**
     * Cached result of id 39, a ZipSsnValidatorImpl; read only by id 31.
     */
    public javax.inject.Provider<ZipSsnValidator> zipSsnValidatorProvider;

    /**
     * Cached result of id 41, a VerifyAnswersUseCase; read only by id 40.
     */
    public javax.inject.Provider<VerifyAnswersUseCaseContract> verifyAnswersUseCaseProvider;

    /**
     * Cached result of id 42, an AuthenticateWithTokenUseCase typed as SuspendProvider; read by
     * ids 31 and 40.
     */
    public javax.inject.Provider<SuspendProvider> authenticateWithTokenUseCaseProvider;

    /**
     * Cached result of id 40, a VerifyAnswersHandler; read only by id 31.
     */
    public javax.inject.Provider<VerifyAnswersHandler> verifyAnswersHandlerProvider;

    /**
     * Cached result of id 43, a VerifyOtpUseCase; read only by id 31.
     */
    public javax.inject.Provider<VerifyOtpContract> verifyOtpContractProvider;

    /**
     * Cached result of id 44, a TimeoutFlowProviderImpl; read only by id 31.
     */
    public javax.inject.Provider<TimeoutFlowProvider> timeoutFlowProvider;

    /**
     * Cached result of id 45, a DataSourceFlagCheck over authDataSourceProvider.
     */
    public javax.inject.Provider<BooleanCallback> booleanCallbackProvider;

    /**
     * Cached result of id 46, a DataSourceSaver over authDataSourceProvider.
     */
    public javax.inject.Provider<SuspendConsumer> suspendConsumerProvider;

    /**
     * Cached result of id 47, a DataSourceLoader over authDataSourceProvider.
     */
    public javax.inject.Provider<SuspendStringProvider> suspendStringProvider;

    /**
     * Cached result of id 48, a datasource.DataSourceRefresher, a different class from the one id
     * 9 builds.
     */
    public javax.inject.Provider<VoidCallback> voidCallbackProvider;

    /**
     * Cached result of id 49, a FieldValidatorImpl typed here as FitToPlayValidator; read only by
     * id 31.
     */
    public javax.inject.Provider<FitToPlayValidator> fieldValidatorProvider;

    /**
     * Cached result of id 50, a LoginDataProvider over the login storage.
     */
    public javax.inject.Provider<LoginDataSupplier> loginDataSupplierProvider;

    /**
     * Cached result of id 51, a LogoUrlProvider.
     */
    public javax.inject.Provider<LogoUrlSource> logoUrlSourceProvider;

    /**
     * Cached result of id 52, a LoginLogoUrlProvider.
     */
    public javax.inject.Provider<LoginLogoUrlSource> loginLogoUrlSourceProvider;

    /**
     * Cached result of id 53, a LoginLayoutConfigurationsProvider; like ids 38 to 52, it is read
     * only by id 31.
     */
    public javax.inject.Provider<LoginLayoutConfigurationsSource> loginLayoutConfigurationsSourceProvider;

    /**
     * Id 31; a new LoginViewModel per get(), built mostly from the cached login providers above.
     */
    public SwitchingProvider loginViewModelProvider;

    /**
     * Id 54; builds a MaintenanceViewModel.
     */
    public SwitchingProvider maintenanceViewModelProvider;

    /**
     * Id 55; builds an OfferInfoViewModel.
     */
    public SwitchingProvider offerInfoViewModelProvider;

    /**
     * Id 56; builds an OfferPromotionSharedViewModel with no arguments.
     */
    public SwitchingProvider offerPromotionSharedViewModelProvider;

    /**
     * Id 57; builds an OnBoardingViewModel on the cached OnBoardingManager.
     */
    public SwitchingProvider onBoardingViewModelProvider;

    /**
     * Id 58; builds an OpenedViewModel with its own BetHistoryRepository.
     */
    public SwitchingProvider openedViewModelProvider;

    /**
     * Id 59; builds a PelveDexViewModel.
     */
    public SwitchingProvider pelveDexViewModelProvider;

    /**
     * Id 60; builds a PromotionInfoViewModel.
     */
    public SwitchingProvider promotionInfoViewModelProvider;

    /**
     * Id 61; builds a PromotionViewModel and the whole promotion and offer chain beneath it.
     */
    public SwitchingProvider promotionViewModelProvider;

    /**
     * Id 62; builds a PromotionsFragmentViewModel.
     */
    public SwitchingProvider promotionsFragmentViewModelProvider;

    /**
     * Id 63; builds a QuickJalvedorViewModel.
     */
    public SwitchingProvider quickJalvedorViewModelProvider;

    /**
     * Id 64; builds a RatingPopUpViewModel.
     */
    public SwitchingProvider ratingPopUpViewModelProvider;

    /**
     * Id 65; builds a RegionSwitcherViewModel.
     */
    public SwitchingProvider regionSwitcherViewModelProvider;

    /**
     * Id 66; builds an SGPJalvedorViewModel.
     */
    public SwitchingProvider sgpJalvedorViewModelProvider;

    /**
     * Id 67; builds an SGPBuilderViewModel.
     */
    public SwitchingProvider sgpBuilderViewModelProvider;

    /**
     * Id 68; builds an SGPHubViewModel.
     */
    public SwitchingProvider sgpHubViewModelProvider;

    /**
     * Id 69; builds a SearchViewModel, one of two consumers of savedStateHandle.
     */
    public SwitchingProvider searchViewModelProvider;

    /**
     * Id 70; builds a DalnoRioPopupViewModel.
     */
    public SwitchingProvider dalnoRioPopupViewModelProvider;

    /**
     * Id 71; builds a SettledViewModel with its own BetHistoryRepository.
     */
    public SwitchingProvider settledViewModelProvider;

    /**
     * Id 72; builds a SideMenuViewModel.
     */
    public SwitchingProvider sideMenuViewModelProvider;

    /**
     * Id 73; builds a SportSwitcherViewModel.
     */
    public SwitchingProvider sportSwitcherViewModelProvider;

    /**
     * Id 74; builds a SportsExploreViewModel.
     */
    public SwitchingProvider sportsExploreViewModelProvider;

    /**
     * Id 75; builds a SportsHomeViewModel.
     */
    public SwitchingProvider sportsHomeViewModelProvider;

    /**
     * Id 76; builds a SportsLiveViewModel.
     */
    public SwitchingProvider sportsLiveViewModelProvider;

    /**
     * Id 77; builds a SportsMyBetsViewModel.
     */
    public SwitchingProvider sportsMyBetsViewModelProvider;

    /**
     * Id 78; builds a SportsViewModel from the same three bundles that id 8 uses.
     */
    public SwitchingProvider sportsViewModelProvider;

    /**
     * Id 79; builds a StateConfirmingViewModel.
     */
    public SwitchingProvider stateConfirmingViewModelProvider;

    /**
     * Id 80; builds a VerticalSelectionViewModel.
     */
    public SwitchingProvider verticalSelectionViewModelProvider;

    /**
     * Id 81; builds a WebSocketViewModel.
     */
    public SwitchingProvider webSocketViewModelProvider;

    /**
     * Id 82; builds a WebViewViewModel, the only reader of suspendActionProvider.
     */
    public SwitchingProvider webViewViewModelProvider;

    /**
     * Id 83; builds an XmppActionsViewModel.
     */
    public SwitchingProvider xmppActionsViewModelProvider;

    /**
     * Id 84; builds an XmppMessagePopupViewModel, the only user of the popup factory helpers.
     */
    public SwitchingProvider xmppMessagePopupViewModelProvider;

    /**
     * Id 85; builds an XmppViewModel and is the highest id initialize creates.
     */
    public SwitchingProvider xmppViewModelProvider;

    /**
     * The activityComponent argument is not stored on this object; it is only forwarded to every
     * SwitchingProvider, where id 33 alone reads from it.
     */
    public ViewModelComponentImpl(AppComponent appComponent,
        SingletonComponentImpl activityComponent, SavedStateHandle savedStateHandleParam) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandleParam;
        // Runs last so that each SwitchingProvider created here receives the appComponent already
        // stored above; savedStateHandle is assigned first as well, although providers read it
        // only later, inside get().
        initialize(activityComponent);
    }

    /**
     * Unlike the static helpers, this is an instance method, and it returns a new GraphQL on every
     * call with no caching. Each repository built in one get() therefore gets its own client: id
     * 16 creates three, one for its SportsDataRepository and one for each of its two
     * ExploreItemsRepository instances.
     */
    public final GraphQL createGraphQL() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        // fails fast when no application context was provided
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new GraphQL(context);
    }

    /**
     * The country outline check shared by the launcher, the geolocation check and the verticals.
     */
    public static CountryCoordinatesProvider createBetHistoryMapper(ViewModelComponentImpl viewModelComponentImpl) {
        return viewModelComponentImpl.appComponent.countryCoordinatesProvider.get();
    }

    /**
     * A new repository on every call, built from its own GraphQL plus the sports, stream and WB
     * account endpoints in that positional order; used by ids 6, 21 and 75.
     */
    public static EventDataRepository createEventDataRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new EventDataRepository(viewModelComponentImpl.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint(), EndpointModule_ProvidesStreamEndpointFactory.providesStreamEndpoint(), EndpointModule_ProvidesWBAccountEndpointFactory.providesWBAccountEndpoint());
    }

    /**
     * Pairs a fresh GraphQL with the sports endpoint; called by ids 5, 16 (twice), 75 and 76, and
     * each call returns a separate repository, so no two view models share one.
     */
    public static ExploreItemsRepository createExploreItemsRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new ExploreItemsRepository(viewModelComponentImpl.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint());
    }

    /**
     * Combines resources with session limits. Like the other popup factory helpers, it is called
     * only inside id 84, so each XmppMessagePopupViewModel gets its own factory instances.
     */
    public static SessionLimitPopupFactory createSessionLimitPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new SessionLimitPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get(), viewModelComponentImpl.appComponent.sessionLimitsProvider.get());
    }

    /**
     * Takes resources and app preferences, in that order.
     */
    public static DalnoRioPopupFactory createDalnoRioPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new DalnoRioPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get(), viewModelComponentImpl.appComponent.appPreferencesProvider.get());
    }

    /**
     * Takes resources and the account manager.
     */
    public static ConfirmNewLimitPopupFactory createConfirmNewLimitPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new ConfirmNewLimitPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get(), viewModelComponentImpl.appComponent.accountManagerProvider.get());
    }

    /**
     * The widest of the popup factories, with four inputs: resources, the account manager, app
     * config and app preferences.
     */
    public static GeoFailedPopupFactory createGeoFailedPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new GeoFailedPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get(), viewModelComponentImpl.appComponent.accountManagerProvider.get(), viewModelComponentImpl.appComponent.appConfigProvider.get(), viewModelComponentImpl.appComponent.appPreferencesProvider.get());
    }

    /**
     * Takes resources, storage, session limits and the account manager, in that positional order.
     */
    public static SpendingLimitPopupFactory createSpendingLimitPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new SpendingLimitPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get(), viewModelComponentImpl.appComponent.storage.get(), viewModelComponentImpl.appComponent.sessionLimitsProvider.get(), viewModelComponentImpl.appComponent.accountManagerProvider.get());
    }

    /**
     * W2GWinPopupFactory, WagerBlockedPopupFactory and WagerAccountBetLimitPopupFactory each take
     * only resources.
     */
    public static W2GWinPopupFactory createW2GWinPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new W2GWinPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get());
    }

    public static WagerBlockedPopupFactory createWagerBlockedPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new WagerBlockedPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get());
    }

    public static WagerAccountBetLimitPopupFactory createWagerAccountBetLimitPopupFactory(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new WagerAccountBetLimitPopupFactory(viewModelComponentImpl.appComponent.resourcesProvider.get());
    }

    /**
     * Reads environmentProvider.get().getEnvironmentUrl() once per call and passes that value into
     * the bridge dependencies, so each WebViewViewModel from id 82 receives whatever URL the
     * environment reported when that view model was built.
     */
    public static WebBridgeDependencies createWebBridgeDependencies(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new WebBridgeDependencies(viewModelComponentImpl.appComponent.gsonProvider.get(), viewModelComponentImpl.appComponent.environmentProvider.get().getEnvironmentUrl(), viewModelComponentImpl.appComponent.acquisitionTracker.get(), viewModelComponentImpl.appComponent.deviceInfoProvider.get(), viewModelComponentImpl.appComponent.analyticsProvider.get());
    }

    /**
     * Returns the JSON-to-XMPP-event parsing use case built on the shared Gson; id 84 passes it as
     * the first XmppMessagePopupViewModel argument.
     */
    public static ParseXmppEventFromJsonStringUseCase createPlayerStatsRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        return new ParseXmppEventFromJsonStringUseCase(viewModelComponentImpl.appComponent.gsonProvider.get());
    }

    /**
     * UpdateRepository is built with its no-argument constructor, and configLoader is then set as a
     * field. The repository has no loader until the assignment that follows.
     */
    public static UpdateRepository createLauncherHelper(
        ViewModelComponentImpl viewModelComponentImpl) {
        // Stays a local variable until configLoader is set, so no caller ever sees an
        // UpdateRepository without a loader; only id 29 calls this helper.
        UpdateRepository instance = new UpdateRepository();
        instance.configLoader = viewModelComponentImpl.appComponent.configLoaderProvider.get();
        return instance;
    }

    /**
     * The event, acquisition, behaviour and debug-notification handlers a vertical starts.
     */
    public static TrackingHandlers createEnvironmentHelper(
        ViewModelComponentImpl viewModelComponentImpl) {
        return viewModelComponentImpl.appComponent.trackingHandlers.get();
    }

    /**
     * The managers a vertical drives: geofencing, compliance, XMPP, onboarding, rating, session
     * reminder and timer.
     */
    public static AppDependencies createEventHelper(
        ViewModelComponentImpl viewModelComponentImpl) {
        return viewModelComponentImpl.appComponent.appDependencies.get();
    }

    public static PromotionsRepository createPromotionsRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        // This is the sports PromotionsRepository, built from the promotions endpoint and Gson
        // with no GraphQL; id 61 uses the separate app.promotions.PromotionsRepository, named with
        // its full package to tell the two apart.
        return new PromotionsRepository(EndpointModule_ProvidesPromotionsEndpointFactory.providesPromotionsEndpoint(), viewModelComponentImpl.appComponent.gsonProvider.get());
    }

    /**
     * The session use cases a vertical reads: session data, keep-alive, log-out, consent, member,
     * storage clearing, rewards and the rating prompt configuration.
     */
    public static SessionUseCases createExternalDevConfigHelper(
        ViewModelComponentImpl viewModelComponentImpl) {
        return viewModelComponentImpl.appComponent.sessionUseCases.get();
    }

    public static RegionSwitcherRepository createRegionSwitcherRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        // A fresh GraphQL with the sports endpoint; used only by id 65.
        return new RegionSwitcherRepository(viewModelComponentImpl.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint());
    }

    public static SGPBuilderRepository createSGPBuilderRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        // Combines the jalvedor manager, a new GraphQL and the sports endpoint; id 67 passes the
        // result as the third SGPBuilderViewModel argument.
        return new SGPBuilderRepository(viewModelComponentImpl.appComponent.jalvedorManagerProvider.get(), viewModelComponentImpl.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint());
    }

    public static SGPEncryptionUtil createSGPEncryptionUtil(
        ViewModelComponentImpl viewModelComponentImpl) {
        // Derives the key through SportsHiltModule_ProvideSGPKeyFactory from the application
        // context and wraps it in a new SGPEncryptionUtil on every call; used only by id 67.
        return new SGPEncryptionUtil(SportsHiltModule_ProvideSGPKeyFactory.provideSGPKey(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponentImpl.appComponent.contextHolder)));
    }

    public static SGPUrlBuilder createSGPUrlBuilder(
        ViewModelComponentImpl viewModelComponentImpl) {
        // Builds its own SGPBuilderRepository inline rather than calling
        // createSGPBuilderRepository, so within one id 67 build the URL builder and the view model
        // hold two separate repository objects, each with its own GraphQL.
        return new SGPUrlBuilder(new SGPBuilderRepository(viewModelComponentImpl.appComponent.jalvedorManagerProvider.get(), viewModelComponentImpl.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()));
    }

    public static SportSwitcherRepository createSportSwitcherRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        // A fresh GraphQL with the sports endpoint; used only by id 73.
        return new SportSwitcherRepository(viewModelComponentImpl.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint());
    }

    public static SportsLeagueRepository createSportsLeagueRepository(
        ViewModelComponentImpl viewModelComponentImpl) {
        // Unlike the GraphQL-based repositories, this one takes the league config endpoint, the
        // sports user repository, Gson and the feature manager; only id 75 uses it.
        return new SportsLeagueRepository(EndpointModule_ProvidesLeagueConfigEndpointFactory.providesLeagueConfigEndpoint(), viewModelComponentImpl.appComponent.sportsUserRepositoryProvider.get(), viewModelComponentImpl.appComponent.gsonProvider.get(), viewModelComponentImpl.appComponent.featureManagerProvider.get());
    }

    /**
     * Only stores ids and references, so no dependency is built here. Because get() reads sibling
     * fields lazily, assignment order inside this method has no effect, provided every field is
     * set before the first get(). For example, loginApiProvider (id 34) is assigned before
     * authDataSourceProvider (id 33) but is only read once id 33 is built.
     */
    private void initialize(final SingletonComponentImpl activityComponent) {
        // Ids 0 to 8 are view models; they are left unwrapped because each request must produce a
        // new view model.
        this.accountMainViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 0);
        this.accountSettingsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 1);
        this.ageVerificationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 2);
        this.ballyRewardButtonViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 3);
        this.ballyRewardWebViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 4);
        this.baseEventNavigationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 5);
        this.jalvedorReceiptViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 6);
        this.jalvedorViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 7);
        this.casinoViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 8);
        // Providers passed through DoubleCheck.provider are stored as javax.inject.Provider fields. These are the ones other
        // cases read, such as suspendActionProvider for cases 9 and 82. The plain
        // SwitchingProvider fields are only placed into the view-model map.
        this.suspendActionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 9));
        this.dataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 10));
        this.keepAliveApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 11));
        this.observeGalvoLixProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 12));
        this.ratingPopUpDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 13));
        this.ratingPopUpApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 14));
        this.onBoardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 15));
        // Ids 16 to 30 are view models and resume the plain, uncached pattern.
        this.competitionFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 16);
        this.competitionSwitcherViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 17);
        this.deepLinkViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 18);
        this.devMenuViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 19);
        this.environmentViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 20);
        this.eventFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 21);
        this.externalDevConfigViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 22);
        this.torlaLiaViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 23);
        this.gameInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 24);
        this.gameViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 25);
        this.geoVerificationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 26);
        this.geolocationPopupViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 27);
        this.valdaRelViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 28);
        this.launcherViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 29);
        this.lobbyViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 30);
        // The login dependency group, ids 32 to 53, is assigned out of numeric order; each is
        // wrapped so that the LoginViewModel and every use case built in one component share
        // single instances.
        this.loginApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 34));
        this.authDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 33));
        this.pelveDexHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 35));
        this.manualLoginUseCaseContractProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 32));
        this.resendOtpContractProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 36));
        this.torlaLiaConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 37));
        this.loginValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 38));
        this.zipSsnValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 39));
        this.verifyAnswersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 41));
        this.authenticateWithTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 42));
        this.verifyAnswersHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 40));
        this.verifyOtpContractProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 43));
        this.timeoutFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 44));
        this.booleanCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 45));
        this.suspendConsumerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 46));
        this.suspendStringProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 47));
        this.voidCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 48));
        this.fieldValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 49));
        this.loginDataSupplierProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 50));
        this.logoUrlSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 51));
        this.loginLogoUrlSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 52));
        this.loginLayoutConfigurationsSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, this, 53));
        // Id 31 is assigned after its dependencies only by placement; what matters is that each id
        // is unique and matches a case in SwitchingProvider.get().
        this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 31);
        // Ids 54 to 85 are the remaining view models, all uncached, which completes the 57 map
        // entries.
        this.maintenanceViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 54);
        this.offerInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 55);
        this.offerPromotionSharedViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 56);
        this.onBoardingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 57);
        this.openedViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 58);
        this.pelveDexViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 59);
        this.promotionInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 60);
        this.promotionViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 61);
        this.promotionsFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 62);
        this.quickJalvedorViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 63);
        this.ratingPopUpViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 64);
        this.regionSwitcherViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 65);
        this.sgpJalvedorViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 66);
        this.sgpBuilderViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 67);
        this.sgpHubViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 68);
        this.searchViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 69);
        this.dalnoRioPopupViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 70);
        this.settledViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 71);
        this.sideMenuViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 72);
        this.sportSwitcherViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 73);
        this.sportsExploreViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 74);
        this.sportsHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 75);
        this.sportsLiveViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 76);
        this.sportsMyBetsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 77);
        this.sportsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 78);
        this.stateConfirmingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 79);
        this.verticalSelectionViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 80);
        this.webSocketViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 81);
        this.webViewViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 82);
        this.xmppActionsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 83);
        this.xmppMessagePopupViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 84);
        this.xmppViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, this, 85);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final ImmutableMap getHiltViewModelMap() {
        // Holds 57 entries, matching the expected size passed to the builder. Guava's builder
        // throws IllegalArgumentException from build() if a key is put twice, so every new view
        // model needs a distinct class-name key and a field. Each value is an uncached
        // SwitchingProvider: a lookup of the LoginViewModel key followed by get() runs id 31 and
        // builds a fresh LoginViewModel.
        return ImmutableMap.builderWithExpectedSize(57).put("com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountMainViewModel", accountMainViewModelProvider).put("com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsViewModel", accountSettingsViewModelProvider).put("com.velnedex.evlevo.casino.shared.presentation.popups.AgeVerificationViewModel", ageVerificationViewModelProvider).put("com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.viewmodel.BallyRewardButtonViewModel", ballyRewardButtonViewModelProvider).put("com.velnedex.evlevo.features.ballyrewardhub.webview.viewmodel.BallyRewardWebViewModel", ballyRewardWebViewModelProvider).put("com.evlevo.sports.base.BaseEventNavigationViewModel", baseEventNavigationViewModelProvider).put("com.evlevo.sports.ui.jalvedor.JalvedorReceiptViewModel", jalvedorReceiptViewModelProvider).put("com.evlevo.sports.ui.jalvedor.JalvedorViewModel", jalvedorViewModelProvider).put("com.velnedex.evlevo.ui.features.casino.view.viewmodel.CasinoViewModel", casinoViewModelProvider).put("com.evlevo.sports.ui.competition.CompetitionFragmentViewModel", competitionFragmentViewModelProvider).put("com.evlevo.sports.ui.competition.CompetitionSwitcherViewModel", competitionSwitcherViewModelProvider).put("com.velnedex.evlevo.ui.common.deeplink.DeepLinkViewModel", deepLinkViewModelProvider).put("com.velnedex.evlevo.features.devconfig.main.viewmodel.DevMenuViewModel", devMenuViewModelProvider).put("com.velnedex.evlevo.features.devconfig.environment.EnvironmentViewModel", environmentViewModelProvider).put("com.evlevo.sports.ui.event.EventFragmentViewModel", eventFragmentViewModelProvider).put("com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigViewModel", externalDevConfigViewModelProvider).put("com.velnedex.evlevo.features.account.presentation.viewmodels.TorlaLiaViewModel", torlaLiaViewModelProvider).put("com.velnedex.evlevo.casino.gameinfo.presentation.viewmodel.GameInfoViewModel", gameInfoViewModelProvider).put("com.velnedex.evlevo.casino.game.presentation.viewmodel.GameViewModel", gameViewModelProvider).put("com.velnedex.evlevo.features.geolocation.presentation.viewmodel.GeoVerificationViewModel", geoVerificationViewModelProvider).put("com.velnedex.evlevo.core.ui.geolocation.GeolocationPopupViewModel", geolocationPopupViewModelProvider).put("com.velnedex.evlevo.casino.valdarel.presentation.viewmodel.ValdaRelViewModel", valdaRelViewModelProvider).put("com.velnedex.evlevo.ui.features.launcher.mvvm.vm.LauncherViewModel", launcherViewModelProvider).put("com.velnedex.evlevo.casino.lobby.presentation.viewmodel.LobbyViewModel", lobbyViewModelProvider).put("com.velnedex.evlevo.features.account.presentation.viewmodels.LoginViewModel", loginViewModelProvider).put("com.velnedex.evlevo.features.devconfig.maintenance.MaintenanceViewModel", maintenanceViewModelProvider).put("com.velnedex.evlevo.casino.offersinfo.presentation.viewmodel.OfferInfoViewModel", offerInfoViewModelProvider).put("com.velnedex.evlevo.casino.promotions.presentation.viewmodel.OfferPromotionSharedViewModel", offerPromotionSharedViewModelProvider).put("com.velnedex.evlevo.features.onboarding.viewmodel.OnBoardingViewModel", onBoardingViewModelProvider).put("com.evlevo.sports.ui.mybets.OpenedViewModel", openedViewModelProvider).put("com.velnedex.evlevo.features.pelvedex.presentation.viewmodel.PelveDexViewModel", pelveDexViewModelProvider).put("com.velnedex.evlevo.casino.promotioninfo.presentation.viewmodel.PromotionInfoViewModel", promotionInfoViewModelProvider).put("com.velnedex.evlevo.casino.promotions.presentation.viewmodel.PromotionViewModel", promotionViewModelProvider).put("com.evlevo.sports.ui.promotions.PromotionsFragmentViewModel", promotionsFragmentViewModelProvider).put("com.evlevo.sports.ui.jalvedor.QuickJalvedorViewModel", quickJalvedorViewModelProvider).put("com.velnedex.evlevo.ui.features.ratingpopup.RatingPopUpViewModel", ratingPopUpViewModelProvider).put("com.evlevo.sports.ui.region.RegionSwitcherViewModel", regionSwitcherViewModelProvider).put("com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel", sgpJalvedorViewModelProvider).put("com.evlevo.sports.ui.samegameparlay.widget.SGPBuilderViewModel", sgpBuilderViewModelProvider).put("com.evlevo.sports.ui.samegameparlay.SGPHubViewModel", sgpHubViewModelProvider).put("com.velnedex.evlevo.casino.search.presentation.viewmodels.SearchViewModel", searchViewModelProvider).put("com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupViewModel", dalnoRioPopupViewModelProvider).put("com.evlevo.sports.ui.mybets.SettledViewModel", settledViewModelProvider).put("com.velnedex.evlevo.features.settings.presentation.account.SideMenuViewModel", sideMenuViewModelProvider).put("com.evlevo.sports.ui.sport.SportSwitcherViewModel", sportSwitcherViewModelProvider).put("com.evlevo.sports.ui.explore.SportsExploreViewModel", sportsExploreViewModelProvider).put("com.evlevo.sports.ui.home.SportsHomeViewModel", sportsHomeViewModelProvider).put("com.evlevo.sports.ui.live.SportsLiveViewModel", sportsLiveViewModelProvider).put("com.evlevo.sports.ui.mybets.SportsMyBetsViewModel", sportsMyBetsViewModelProvider).put("com.velnedex.evlevo.ui.features.sport.view.viewmodel.SportsViewModel", sportsViewModelProvider).put("com.velnedex.evlevo.features.geolocation.presentation.viewmodel.StateConfirmingViewModel", stateConfirmingViewModelProvider).put("com.velnedex.evlevo.features.onboarding.viewmodel.verticalselection.VerticalSelectionViewModel", verticalSelectionViewModelProvider).put("com.velnedex.evlevo.features.devconfig.websocket.WebSocketViewModel", webSocketViewModelProvider).put("com.velnedex.evlevo.core.ui.webview.viewmodel.WebViewViewModel", webViewViewModelProvider).put("com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel", xmppActionsViewModelProvider).put("com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupViewModel", xmppMessagePopupViewModelProvider).put("com.velnedex.evlevo.features.devconfig.xmpp.XmppViewModel", xmppViewModelProvider).build();
    }

    // Builds the dependency selected by its id each time get() is called.
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final AppComponent appComponent;

        /**
         * Read only by id 33, which takes featureProvider from it; every other case draws on
         * appComponent.
         */
        public final SingletonComponentImpl activityComponent;

        /**
         * Source of the cached provider fields, savedStateHandle, createGraphQL and the static
         * create helpers; its appComponent is the same object as the appComponent field above,
         * because initialize passes its own field to each provider.
         */
        public final ViewModelComponentImpl viewModelComponent;

        /**
         * Selects the branch in get(); initialize uses every value from 0 to 85 exactly once.
         */
        public final int id;

        /**
         * Only stores its arguments, which is why initialize can create all 86 providers without
         * building anything.
         */
        public SwitchingProvider(AppComponent appComponent, SingletonComponentImpl activityComponent, ViewModelComponentImpl viewModelComponent,
                    int id) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        /**
         * The (T) casts are unchecked because of erasure, so a result of an unexpected type fails
         * with ClassCastException where the caller stores it, not inside this method.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // String.valueOf gives the decimal text of the id, so 31 becomes "31"; the switch then
            // compares strings, and a case label must be written exactly in that form.
            String id = String.valueOf(this.id);
            switch (id) {
                // Uses no dependencies, so nothing is read from either component.
                case "0": {
                    return (T) new AccountMainViewModel();
                }

                // Each of the five arguments is fetched from appComponent at build time, in
                // positional order: bet settings, storage clearing, app config, navigator and
                // popup manager.
                case "1": {
                    return (T) new AccountSettingsViewModel(appComponent.betSettingsManager.get(), appComponent.storageClearUseCase.get(), appComponent.appConfigProvider.get(), appComponent.navigatorProvider.get(), appComponent.popupManagerProvider.get());
                }

                // Takes the casino navigation listener and the app feature flags.
                case "2": {
                    return (T) new AgeVerificationViewModel(appComponent.casinoNavigationListener.get(), appComponent.appFeatureFlags.get());
                }

                case "3": {
                    return (T) new BallyRewardButtonViewModel(appComponent.featureFlagsProvider.get());
                }

                // The GalvoLixWebClient is created here rather than injected, so every view model
                // gets its own client.
                case "4": {
                    return (T) new BallyRewardWebViewModel(appComponent.headersProvider.get(), new GalvoLixWebClient(), appComponent.dispatchersProvider.get());
                }

                // Calls createGraphQL twice, once through createExploreItemsRepository and once
                // for the inline SportsDataRepository, so the two repositories do not share a
                // client.
                case "5": {
                    return (T) new BaseEventNavigationViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.getConfigurationRepository(), appComponent.createMarketGrouper(), createExploreItemsRepository(viewModelComponent), new SportsDataRepository(viewModelComponent.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()), appComponent.createFixtureMapper(), appComponent.sportsUserRepositoryProvider.get(), SportsHiltModule_ProvideIconAssetResolverFactory.provideIconAssetResolver(), appComponent.gsonProvider.get());
                }

                // RoundRobinPermutationCalculator is constructed per view model, and the event
                // data repository comes from createEventDataRepository.
                case "6": {
                    return (T) new JalvedorReceiptViewModel(appComponent.jalvedorManagerProvider.get(), createEventDataRepository(viewModelComponent), new RoundRobinPermutationCalculator());
                }

                // AppComponent.createFreeBetTokensRepository is a static helper called on every
                // build, so each JalvedorViewModel gets its own free-bet repository; no GraphQL is
                // created for this view model.
                case "7": {
                    return (T) new JalvedorViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsUserRepositoryProvider.get(), new RoundRobinPermutationCalculator(), appComponent.sportsConfigProvider.get(), AppComponent.createFreeBetTokensRepository(appComponent), appComponent.betPlacementProvider.get());
                }

                // Its argument order differs from id 78: here gameSession sits between
                // verticalManager and featureFlags, and navigationState comes after balance.
                // Because the arguments are positional, edits must keep each in its slot.
                case "8": {
                    return (T) new CasinoViewModel(appComponent.verticalManagerProvider.get(), appComponent.gameSessionProvider.get(), appComponent.featureFlagsProvider.get(), appComponent.balanceRepositoryProvider.get(), appComponent.navigationStateProvider.get(), createExternalDevConfigHelper(viewModelComponent), createEventHelper(viewModelComponent), createEnvironmentHelper(viewModelComponent), appComponent.loginStateProvider.get(), createBetHistoryMapper(viewModelComponent));
                }

                // The first get() reads dataSourceProvider, which triggers id 10, which reads id
                // 11. The chain KeepAliveRepository, KeepAliveRunner, DataSourceRefresher is then
                // built once and cached at every level.
                case "9": {
                    return (T) new DataSourceRefresher(viewModelComponent.dataSourceProvider.get());
                }

                case "10": {
                    return (T) new KeepAliveRunner(viewModelComponent.keepAliveApiProvider.get());
                }

                // Needs only the config loader and is the bottom of the id 9, 10, 11 chain.
                case "11": {
                    return (T) new KeepAliveRepository(appComponent.configLoaderProvider.get());
                }

                // Reading ratingPopUpDataSourceProvider builds id 13, and that reads id 14; the
                // language helper, however, is created anew by AppComponent.createLanguageHelper.
                case "12": {
                    return (T) new RatingPopUpConfigurationUseCase(viewModelComponent.ratingPopUpDataSourceProvider.get(), appComponent.appConfigProvider.get(), AppComponent.createLanguageHelper(appComponent));
                }

                case "13": {
                    return (T) new RatingPopUpRepository(viewModelComponent.ratingPopUpApiProvider.get());
                }

                case "14": {
                    return (T) new RatingPopUpApiImpl(appComponent.configLoaderProvider.get());
                }

                // Takes storage, the config loader, app preferences and a fresh language helper;
                // the result is cached and shared through onBoardingRepositoryProvider with id 57.
                case "15": {
                    return (T) new OnBoardingManager(appComponent.storage.get(), appComponent.configLoaderProvider.get(), appComponent.appPreferencesProvider.get(), AppComponent.createLanguageHelper(appComponent));
                }

                // createExploreItemsRepository is called twice, for the fifth and seventh
                // arguments, so these are two distinct repositories. Together with the inline
                // SportsDataRepository, each CompetitionFragmentViewModel causes three
                // createGraphQL calls.
                case "16": {
                    return (T) new CompetitionFragmentViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), new SportsDataRepository(viewModelComponent.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()), appComponent.createMarketGrouper(), createExploreItemsRepository(viewModelComponent), appComponent.getConfigurationRepository(), createExploreItemsRepository(viewModelComponent), appComponent.sportsUserRepositoryProvider.get(), appComponent.createFixtureMapper(), SportsHiltModule_ProvideIconAssetResolverFactory.provideIconAssetResolver(), appComponent.gsonProvider.get());
                }

                // Builds its own CompetitionSwitcherRepository and SwitcherItemMapper, with no
                // helper involved.
                case "17": {
                    return (T) new CompetitionSwitcherViewModel(new CompetitionSwitcherRepository(viewModelComponent.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()), appComponent.getConfigurationRepository(), new SwitcherItemMapper());
                }

                case "18": {
                    return (T) new DeepLinkViewModel(appComponent.deepLinkExecutor.get());
                }

                // ResourcesHolder wraps resources read through viewModelComponent.appComponent,
                // which is the same AppComponent this provider already holds.
                case "19": {
                    return (T) new DevMenuViewModel(new ResourcesHolder(viewModelComponent.appComponent.resourcesProvider.get()), appComponent.logoutHandlerProvider.get(), appComponent.navigatorProvider.get(), appComponent.appConfigProvider.get());
                }

                // Takes storage and app preferences.
                case "20": {
                    return (T) new EnvironmentViewModel(appComponent.storage.get(), appComponent.appPreferencesProvider.get());
                }

                // The market tab mapper comes from SportsHiltModule and is given a fresh market
                // grouper plus the feature manager.
                case "21": {
                    return (T) new EventFragmentViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository(), createEventDataRepository(viewModelComponent), appComponent.createFixtureMapper(), SportsHiltModule_ProvidesMarketTabMapperFactory.providesMarketTabMapper(appComponent.createMarketGrouper(), appComponent.featureManagerProvider.get()), appComponent.sportsUserRepositoryProvider.get());
                }

                // EnvironmentRepository is built with no arguments for each view model.
                case "22": {
                    return (T) new ExternalDevConfigViewModel(appComponent.storage.get(), appComponent.popupManagerProvider.get(), new EnvironmentRepository());
                }

                // Uses only app-level session state, preferences and dispatchers; none of the
                // cached login providers are involved.
                case "23": {
                    return (T) new TorlaLiaViewModel(appComponent.sessionStateProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.dispatchersProvider.get());
                }

                case "24": {
                    return (T) new GameInfoViewModel(appComponent.bundleMapper.get());
                }

                // SdkEnabledCheck and ForwardingToggle are thin wrappers created per view model
                // around the shared SDK and the sound setting source, while RouteParser.INSTANCE
                // is a single shared object.
                case "25": {
                    return (T) new GameViewModel(appComponent.headersProvider.get(), appComponent.gameUrlProvider.get(), new SdkEnabledCheck(appComponent.sharedSdk.get()), new ForwardingToggle(appComponent.soundSettingSource.get()), appComponent.sharedSdk.get(), appComponent.gameStorage.get(), RouteParser.INSTANCE, appComponent.apiClient2.get(), appComponent.loadingStateHolder.get(), appComponent.onGameFinishedHandler.get());
                }

                // The base URL is read from the environment when the view model is built. A new
                // LocationController is made from a fresh geo scheduler helper, and the
                // coordinates provider comes from createBetHistoryMapper.
                case "26": {
                    return (T) new GeoVerificationViewModel(appComponent.featureFlagsProvider.get(), appComponent.accountManagerProvider.get(), appComponent.appConfigProvider.get(), new LocationController(appComponent.createGeoSchedulerHelper()), appComponent.dispatchersProvider.get(), appComponent.environmentProvider.get().getBaseUrl(), AppComponent.createDeviceGpsProvider(appComponent), appComponent.geoStateRepositoryProvider.get(), AppComponent.createVelveTecStateHandler(appComponent), createBetHistoryMapper(viewModelComponent));
                }

                // Takes the popup manager and analytics.
                case "27": {
                    return (T) new GeolocationPopupViewModel(appComponent.popupManagerProvider.get(), appComponent.analyticsProvider.get());
                }

                // Both use cases read the same valdaRelRepository provider, and
                // ProfileFlowProvider wraps the shared SDK.
                case "28": {
                    return (T) new ValdaRelViewModel(new ValdaRelGetCategoryListUseCase(appComponent.valdaRelRepository.get()), new GetValdaRelSectionWithCategoryIdUseCase(appComponent.valdaRelRepository.get()), new ProfileFlowProvider(appComponent.sharedSdk.get()), appComponent.gameUrlProvider.get());
                }

                // Calls appComponent.createGeoSchedulerHelper twice, once inside the
                // LocationController and once as its own argument, so those are separate helpers.
                // UpdateRepository comes from createLauncherHelper and already has its config
                // loader set.
                case "29": {
                    return (T) new LauncherViewModel(createLauncherHelper(viewModelComponent), appComponent.accountManagerProvider.get(), new AppUpdateChecker(appComponent.appConfigProvider.get(), new OsVersionProviderImpl(), appComponent.featureFlagsProvider.get()), new LocationController(appComponent.createGeoSchedulerHelper()), AppComponent.createDeviceGpsProvider(appComponent), appComponent.createGeoSchedulerHelper(), appComponent.appPreferencesProvider.get(), AppComponent.createVelveTecStateHandler(appComponent), AppComponent.createStateConfigurationManager(appComponent), createBetHistoryMapper(viewModelComponent), new EventTrackingDispatcher(appComponent.trackingClientProvider.get(), appComponent.createBmHelper(), appComponent.createIncomeAccessTracking()));
                }

                // categoryDataSource is read three times: for both category use cases and for the
                // DataSourceAdapter. The JackpotManager receives blueprint, red-tiger and regular
                // handlers, each given the jackpot repository, FormatUtils.INSTANCE and the
                // lifecycle scope.
                case "30": {
                    return (T) new LobbyViewModel(new GetCategoryListUseCase(appComponent.categoryDataSource.get()), new GetSectionWithCategoryIdUseCase(appComponent.categoryDataSource.get()), new LoggedInStateProvider(appComponent.sharedSdk.get()), new GetAllJackpotsUseCase(appComponent.jackpotRepository.get(), FormatUtils.INSTANCE), new JackpotManager(appComponent.lifecycleScope.get(), new BlueprintJackpotHandler(appComponent.jackpotRepository.get(), FormatUtils.INSTANCE, appComponent.lifecycleScope.get()), new RedTigerJackpotHandler(appComponent.jackpotRepository.get(), FormatUtils.INSTANCE, appComponent.lifecycleScope.get()), new RegularJackpotHandler(appComponent.jackpotRepository.get(), FormatUtils.INSTANCE, appComponent.lifecycleScope.get())), appComponent.sharedSdk.get(), new DfgTimer(appComponent.casinoDateUtil.get(), appComponent.lifecycleScope.get()), new CasinoEventTracker(appComponent.sharedSdk.get()), appComponent.bundleMapper.get(), appComponent.onGameFinishedHandler.get(), new LastPlayedGameProviderImpl(appComponent.gameStorage.get(), new LastPlayedGameUseCase(new LastPlayedGameRepository(appComponent.cacheApi.get(), appComponent.imageUrlBuilder.get(), appComponent.sharedSdk.get(), BucketSelector.INSTANCE, appComponent.casinoConfigRepository.get())), new DataSourceAdapter(appComponent.categoryDataSource.get()), appComponent.sharedSdk.get(), appComponent.lobbyCacheInitHandler.get()));
                }

                // Takes 26 positional arguments. Nineteen come from this component's cached
                // providers, including savedStateHandle first, and the accountManagerProvider
                // value fills two consecutive slots. Only UpdateMemberUseCase is built fresh here.
                // The verifyAnswersHandler argument triggers id 40, which reads the same cached
                // LoginUseCase and token use case given in slots two and thirteen.
                case "31": {
                    return (T) new LoginViewModel(viewModelComponent.savedStateHandle, viewModelComponent.manualLoginUseCaseContractProvider.get(), viewModelComponent.resendOtpContractProvider.get(), viewModelComponent.torlaLiaConfigUseCaseProvider.get(), new UpdateMemberUseCase(appComponent.loginTrackerProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.logoutActionsHelper.get()), viewModelComponent.loginValidatorProvider.get(), viewModelComponent.zipSsnValidatorProvider.get(), viewModelComponent.verifyAnswersHandlerProvider.get(), viewModelComponent.verifyOtpContractProvider.get(), viewModelComponent.timeoutFlowProvider.get(), viewModelComponent.booleanCallbackProvider.get(), viewModelComponent.suspendConsumerProvider.get(), viewModelComponent.authenticateWithTokenUseCaseProvider.get(), viewModelComponent.suspendStringProvider.get(), viewModelComponent.voidCallbackProvider.get(), appComponent.sessionStateProvider.get(), viewModelComponent.fieldValidatorProvider.get(), appComponent.featureFlagsProvider.get(), appComponent.accountManagerProvider.get(), appComponent.accountManagerProvider.get(), appComponent.analyticsProvider.get(), viewModelComponent.loginDataSupplierProvider.get(), viewModelComponent.logoUrlSourceProvider.get(), viewModelComponent.loginLogoUrlSourceProvider.get(), viewModelComponent.loginLayoutConfigurationsSourceProvider.get(), appComponent.popupManagerProvider.get());
                }

                // Reading authDataSourceProvider builds id 33, which in turn reads id 34;
                // pelveDexHelperProvider builds id 35, and both are then reused by ids 41 and 42.
                case "32": {
                    return (T) new LoginUseCase(viewModelComponent.authDataSourceProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.loginTrackerProvider.get(), appComponent.loginStateProvider.get(), appComponent.loginEventsProvider.get(), viewModelComponent.pelveDexHelperProvider.get());
                }

                // The only case that reads activityComponent; the TorlaLiaEntityMapper is created
                // here, and the repository it becomes part of is shared through
                // authDataSourceProvider.
                case "33": {
                    return (T) new LoginRepository(viewModelComponent.loginApiProvider.get(), activityComponent.featureProvider.get(), appComponent.loginStorageProvider.get(), new TorlaLiaEntityMapper());
                }

                // Bottom of the login chain; needs only the config loader.
                case "34": {
                    return (T) new LoginRemoteDataSource(appComponent.configLoaderProvider.get());
                }

                // Depends only on the feature flags.
                case "35": {
                    return (T) new PelveDexChecker(appComponent.featureFlagsProvider.get());
                }

                // Shares the cached LoginRepository with the other authentication use cases.
                case "36": {
                    return (T) new ResendOtpUseCase(viewModelComponent.authDataSourceProvider.get());
                }

                // Receives the same cached LoginRepository as ids 32 and 36.
                case "37": {
                    return (T) new TorlaLiaRepositoryImpl(viewModelComponent.authDataSourceProvider.get());
                }

                // Has no dependencies; DoubleCheck still limits it to one instance per component.
                case "38": {
                    return (T) new LoginValidatorImpl();
                }

                case "39": {
                    return (T) new ZipSsnValidatorImpl();
                }

                // Combines three cached providers: ids 41, 32 and 42.
                case "40": {
                    return (T) new VerifyAnswersHandler(viewModelComponent.verifyAnswersUseCaseProvider.get(), viewModelComponent.manualLoginUseCaseContractProvider.get(), viewModelComponent.authenticateWithTokenUseCaseProvider.get());
                }

                // Like id 32, but without loginStateProvider; the token store, login tracker,
                // login events and the PelveDex helper follow the repository in that order.
                case "41": {
                    return (T) new VerifyAnswersUseCase(viewModelComponent.authDataSourceProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.loginTrackerProvider.get(), appComponent.loginEventsProvider.get(), viewModelComponent.pelveDexHelperProvider.get());
                }

                // Takes the same six inputs as id 32 in the same order, but builds an
                // AuthenticateWithTokenUseCase instead.
                case "42": {
                    return (T) new AuthenticateWithTokenUseCase(viewModelComponent.authDataSourceProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.loginTrackerProvider.get(), appComponent.loginStateProvider.get(), appComponent.loginEventsProvider.get(), viewModelComponent.pelveDexHelperProvider.get());
                }

                // Here login state is the last argument, after login events, which differs from
                // ids 32 and 42.
                case "43": {
                    return (T) new VerifyOtpUseCase(viewModelComponent.authDataSourceProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.loginTrackerProvider.get(), appComponent.loginEventsProvider.get(), appComponent.loginStateProvider.get());
                }

                case "44": {
                    return (T) new TimeoutFlowProviderImpl();
                }

                // Ids 45 to 48 each wrap the cached LoginRepository in a single-purpose adapter: a
                // flag check, a saver, a loader and a refresher.
                case "45": {
                    return (T) new DataSourceFlagCheck(viewModelComponent.authDataSourceProvider.get());
                }

                case "46": {
                    return (T) new DataSourceSaver(viewModelComponent.authDataSourceProvider.get());
                }

                case "47": {
                    return (T) new DataSourceLoader(viewModelComponent.authDataSourceProvider.get());
                }

                // Named with its full package because the simple name DataSourceRefresher is
                // imported from datasource2 for id 9.
                case "48": {
                    return (T) new datasource.DataSourceRefresher(viewModelComponent.authDataSourceProvider.get());
                }

                case "49": {
                    return (T) new FieldValidatorImpl();
                }

                // Reads login storage from appComponent, the same provider id 33 uses.
                case "50": {
                    return (T) new LoginDataProvider(appComponent.loginStorageProvider.get());
                }

                case "51": {
                    return (T) new LogoUrlProvider(AppComponent.createLanguageHelper(appComponent));
                }

                // Ids 52 and 53 each build their own LoginLayoutProvider over the one
                // loginLayoutConfigProvider value.
                case "52": {
                    return (T) new LoginLogoUrlProvider(new LoginLayoutProvider(appComponent.loginLayoutConfigProvider.get()), AppComponent.createLanguageHelper(appComponent));
                }

                case "53": {
                    return (T) new LoginLayoutConfigurationsProvider(new LoginLayoutProvider(appComponent.loginLayoutConfigProvider.get()));
                }

                // Takes storage, the scheduler, the push token handler and the navigator.
                case "54": {
                    return (T) new MaintenanceViewModel(appComponent.storage.get(), appComponent.scheduler.get(), appComponent.pushTokenHandler.get(), appComponent.navigatorProvider.get());
                }

                // SdkFlowProvider is a new wrapper around the shared SDK.
                case "55": {
                    return (T) new OfferInfoViewModel(appComponent.headersProvider.get(), new SdkFlowProvider(appComponent.sharedSdk.get()));
                }

                case "56": {
                    return (T) new OfferPromotionSharedViewModel();
                }

                // Receives the OnBoardingManager cached as id 15 and a new page mapper.
                case "57": {
                    return (T) new OnBoardingViewModel(viewModelComponent.onBoardingRepositoryProvider.get(), new OnBoardingPageMapper());
                }

                // Builds its own BetHistoryRepository from a new GraphQL and four endpoints:
                // sports, bet history, cashout values and cashout. It also takes the sports user
                // repository, which id 71 does not.
                case "58": {
                    return (T) new OpenedViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository(), new BetHistoryRepository(viewModelComponent.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint(), EndpointModule_ProvidesBetHistoryEndpointFactory.providesBetHistoryEndpoint(), EndpointModule_ProvidesCashoutValuesEndpointFactory.providesCashoutValuesEndpoint(), EndpointModule_ProvidesCashoutEndpointFactory.providesCashoutEndpoint()), appComponent.createFixtureMapper(), appComponent.sportsUserRepositoryProvider.get(), SportsHiltModule_ProvideBetHistoryMapperFactory.provideBetHistoryMapper());
                }

                // Uses seven app-level objects and none of the login use cases.
                case "59": {
                    return (T) new PelveDexViewModel(appComponent.appPreferencesProvider.get(), appComponent.accountManagerProvider.get(), appComponent.pelveDexSessionProvider.get(), appComponent.headersProvider.get(), appComponent.appConfigProvider.get(), appComponent.otpTrackerProvider.get(), appComponent.dispatchersProvider.get());
                }

                // PromoUrlBuilder and GamePromoUrlBuilder are both new wrappers around the shared
                // SDK.
                case "60": {
                    return (T) new PromotionInfoViewModel(appComponent.headersProvider.get(), RouteParser.INSTANCE, new SdkFlowProvider(appComponent.sharedSdk.get()), new PromoUrlBuilder(appComponent.sharedSdk.get()), new GamePromoUrlBuilder(appComponent.sharedSdk.get()), appComponent.gameUrlProvider.get());
                }

                // Builds a two-branch tree. GetPromotionUseCase sits on the app.promotions
                // repository and a PromotionMapper, whose validator uses the promotion date util.
                // GetOffersUseCase sits on an OffersRepository built from MessageBoardApiImpl and
                // an OffersMapper over an OffersMappingHelper. The shared SDK feeds most nodes.
                case "61": {
                    return (T) new PromotionViewModel(new GetPromotionUseCase(new app.promotions.PromotionsRepository(appComponent.sharedSdk.get()), new PromotionMapper(appComponent.imageUrlBuilder.get(), new PromotionValidator(appComponent.promotionDateUtil.get()), new PromotionImageUrlBuilder(appComponent.sharedSdk.get())), appComponent.casinoConfigRepository.get(), appComponent.sharedSdk.get()), new LoggedInStateProvider(appComponent.sharedSdk.get()), new GetOffersUseCase(new OffersRepository(new MessageBoardApiImpl(appComponent.sharedSdk.get()), new OffersMapper(new OffersMappingHelper(appComponent.sharedSdk.get(), new SdkFlowProvider(appComponent.sharedSdk.get()), appComponent.gsonProvider.get())), BucketSelector.INSTANCE, appComponent.casinoConfigRepository.get(), appComponent.sharedSdk.get())), appComponent.headersProvider.get(), appComponent.sharedSdk.get(), new CasinoEventTracker(appComponent.sharedSdk.get()));
                }

                // Uses the sports promotions repository from createPromotionsRepository.
                case "62": {
                    return (T) new PromotionsFragmentViewModel(createPromotionsRepository(viewModelComponent), appComponent.getConfigurationRepository());
                }

                // Like id 7 but without the round-robin calculator, and with the sports config
                // placed before the free-bet repository.
                case "63": {
                    return (T) new QuickJalvedorViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsUserRepositoryProvider.get(), appComponent.sportsConfigProvider.get(), AppComponent.createFreeBetTokensRepository(appComponent), appComponent.betPlacementProvider.get());
                }

                // Takes the rating repository from appComponent, not the locally cached id 13.
                case "64": {
                    return (T) new RatingPopUpViewModel(appComponent.ratingPopUpRepositoryProvider.get(), appComponent.analyticsProvider.get());
                }

                // Its repository comes from createRegionSwitcherRepository, one per view model.
                case "65": {
                    return (T) new RegionSwitcherViewModel(createRegionSwitcherRepository(viewModelComponent), appComponent.getConfigurationRepository());
                }

                // Uses only the four common sports inputs: jalvedor manager, sports config, Gson
                // and configuration.
                case "66": {
                    return (T) new SGPJalvedorViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository());
                }

                // Three helpers run here, so one build makes two GraphQL clients, one in
                // createSGPUrlBuilder and one in createSGPBuilderRepository. The parser and both
                // market mappers are new, and the IO dispatcher comes from SportsHiltModule.
                case "67": {
                    return (T) new SGPBuilderViewModel(createSGPEncryptionUtil(viewModelComponent), createSGPUrlBuilder(viewModelComponent), createSGPBuilderRepository(viewModelComponent), new SGPWidgetParser(), new SGPMarketSubscriptionMapper(), new SGPMarketMapper(), SportsHiltModule_ProvideIODispatcherFactory.provideIODispatcher());
                }

                // The tab filter controller comes from SportsHiltModule, and the fixture listing
                // manager comes from a static AppComponent helper.
                case "68": {
                    return (T) new SGPHubViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository(), SportsHiltModule_ProvidesTabFilterControllerFactory.providesTabFilterController(), AppComponent.createFixtureListingManager(appComponent));
                }

                // SearchRepository gets a new ImageUrlBuilder around the SDK, whereas id 30 reads
                // appComponent.imageUrlBuilder; LoginChecker, LoggedInStateProvider and
                // CasinoEventTracker are also created per build.
                case "69": {
                    return (T) new SearchViewModel(viewModelComponent.savedStateHandle, new SearchQueryUseCase(new SearchRepository(appComponent.cacheApi.get(), new ImageUrlBuilder(appComponent.sharedSdk.get()), appComponent.sharedSdk.get(), BucketSelector.INSTANCE, new LoginChecker(appComponent.sharedSdk.get()), appComponent.casinoConfigRepository.get())), new LoggedInStateProvider(appComponent.sharedSdk.get()), new CasinoEventTracker(appComponent.sharedSdk.get()), appComponent.appFeatureFlags.get());
                }

                // dateutils.DateUtils is written with its full package and built from the app
                // constants.
                case "70": {
                    return (T) new DalnoRioPopupViewModel(appComponent.logoutHandlerProvider.get(), new dateutils.DateUtils(appComponent.constants.get()));
                }

                // Same BetHistoryRepository construction as id 58, but with seven arguments and no
                // sports user repository.
                case "71": {
                    return (T) new SettledViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository(), new BetHistoryRepository(viewModelComponent.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint(), EndpointModule_ProvidesBetHistoryEndpointFactory.providesBetHistoryEndpoint(), EndpointModule_ProvidesCashoutValuesEndpointFactory.providesCashoutValuesEndpoint(), EndpointModule_ProvidesCashoutEndpointFactory.providesCashoutEndpoint()), appComponent.createFixtureMapper(), SportsHiltModule_ProvideBetHistoryMapperFactory.provideBetHistoryMapper());
                }

                // Takes the side menu repository, the logout handler and the navigator.
                case "72": {
                    return (T) new SideMenuViewModel(appComponent.sideMenuRepositoryProvider.get(), appComponent.logoutHandlerProvider.get(), appComponent.navigatorProvider.get());
                }

                // Mirrors id 17, but uses the sports switcher repository from
                // createSportSwitcherRepository.
                case "73": {
                    return (T) new SportSwitcherViewModel(createSportSwitcherRepository(viewModelComponent), appComponent.getConfigurationRepository(), new SwitcherItemMapper());
                }

                // The inline SportsDataRepository gets its own GraphQL, and the explore item
                // mapper comes from SportsHiltModule.
                case "74": {
                    return (T) new SportsExploreViewModel(appComponent.getConfigurationRepository(), new SportsDataRepository(viewModelComponent.createGraphQL(), EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()), SportsHiltModule_ProvideExploreItemMapperFactory.provideExploreItemMapper());
                }

                // Calls createGraphQL twice, through the event data and explore repositories, and
                // also adds the league repository, which has no GraphQL.
                case "75": {
                    return (T) new SportsHomeViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository(), appComponent.createMarketGrouper(), createEventDataRepository(viewModelComponent), createExploreItemsRepository(viewModelComponent), appComponent.createFixtureMapper(), createSportsLeagueRepository(viewModelComponent));
                }

                // One GraphQL is made, through createExploreItemsRepository.
                case "76": {
                    return (T) new SportsLiveViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository(), appComponent.createMarketGrouper(), createExploreItemsRepository(viewModelComponent), appComponent.createFixtureMapper());
                }

                // Takes only the four common sports inputs.
                case "77": {
                    return (T) new SportsMyBetsViewModel(appComponent.jalvedorManagerProvider.get(), appComponent.sportsConfigProvider.get(), appComponent.gsonProvider.get(), appComponent.getConfigurationRepository());
                }

                // Shares the three bundle helpers and the coordinates provider with id 8, but with
                // navigationState in second place and without a game session.
                case "78": {
                    return (T) new SportsViewModel(appComponent.verticalManagerProvider.get(), appComponent.navigationStateProvider.get(), appComponent.featureFlagsProvider.get(), appComponent.balanceRepositoryProvider.get(), createExternalDevConfigHelper(viewModelComponent), createEventHelper(viewModelComponent), createEnvironmentHelper(viewModelComponent), appComponent.loginStateProvider.get(), createBetHistoryMapper(viewModelComponent));
                }

                // Three static AppComponent helpers create the GPS provider, the state fencing
                // manager and the VelveTec state handler anew for each view model.
                case "79": {
                    return (T) new StateConfirmingViewModel(AppComponent.createDeviceGpsProvider(appComponent), AppComponent.createGeoStateFencingManager(appComponent), AppComponent.createVelveTecStateHandler(appComponent), appComponent.logoutHandlerProvider.get(), appComponent.navigatorProvider.get(), appComponent.accountManagerProvider.get(), appComponent.geoStateRepositoryProvider.get(), appComponent.appConfigProvider.get());
                }

                case "80": {
                    return (T) new VerticalSelectionViewModel(appComponent.verticalSelectionStoreProvider.get(), appComponent.accountManagerProvider.get());
                }

                // Takes only the web socket client factory.
                case "81": {
                    return (T) new WebSocketViewModel(appComponent.webSocketClientFactory.get());
                }

                // Uses the DataSourceRefresher cached as id 9 through suspendActionProvider. The
                // web bridge dependencies are built per view model by createWebBridgeDependencies,
                // and the cookie manager comes from the CookieManagerProvider.INSTANCE singleton.
                case "82": {
                    return (T) new WebViewViewModel(new MicroAppMapper(), createWebBridgeDependencies(viewModelComponent), appComponent.navigatorProvider.get(), appComponent.dispatchersProvider.get(), appComponent.fetchBalanceUseCase.get(), viewModelComponent.suspendActionProvider.get(), web.cookies.CookieManagerProvider.INSTANCE.get(), appComponent.observeSessionDataUseCase.get(), appComponent.featureFlagsProvider.get(), appComponent.acquisitionUrlHandler.get(), appComponent.analyticsProvider.get(), appComponent.acquisitionTracker.get(), appComponent.sessionStateProvider.get());
                }

                // The OffersMappingHelper is built the same way as in id 61, but is wrapped in
                // OffersMapperImpl; the action sources and the message source each wrap the shared
                // SDK.
                case "83": {
                    return (T) new XmppActionsViewModel(appComponent.logoutUseCase.get(), new XmppActionsSource(appComponent.sharedSdk.get()), new XmppActionIdsSource(appComponent.sharedSdk.get()), new GsonXmppEventParser(appComponent.gsonProvider.get()), new OffersMapperImpl(new OffersMappingHelper(appComponent.sharedSdk.get(), new SdkFlowProvider(appComponent.sharedSdk.get()), appComponent.gsonProvider.get())), new XmppMessagesSource(appComponent.sharedSdk.get()));
                }

                // Takes 14 arguments: the JSON parser, eight popup factories from the static
                // helpers, the logout handler, the limit-type provider, feature flags, the XMPP
                // manager and session state.
                case "84": {
                    return (T) new XmppMessagePopupViewModel(createPlayerStatsRepository(viewModelComponent), createGeoFailedPopupFactory(viewModelComponent), createW2GWinPopupFactory(viewModelComponent), createWagerBlockedPopupFactory(viewModelComponent), createWagerAccountBetLimitPopupFactory(viewModelComponent), createSpendingLimitPopupFactory(viewModelComponent), createConfirmNewLimitPopupFactory(viewModelComponent), createSessionLimitPopupFactory(viewModelComponent), createDalnoRioPopupFactory(viewModelComponent), appComponent.logoutHandlerProvider.get(), appComponent.confirmNewLimitXmppLimitTypeProvider.get(), appComponent.featureFlagsProvider.get(), appComponent.xmppManagerImpl.get(), appComponent.sessionStateProvider.get());
                }

                // Takes session state, storage, login storage and the XMPP debug notification
                // mapper.
                case "85": {
                    return (T) new XmppViewModel(appComponent.sessionStateProvider.get(), appComponent.storage.get(), appComponent.loginStorageProvider.get(), appComponent.xmppDebugNotificationMapper.get());
                }

                // An id outside 0 to 85 ends here and throws an AssertionError carrying the id
                // text, so adding a dependency needs a new id in initialize and a matching case
                // label.
                default: {
                    throw new AssertionError(id);
                }
            }
        }
    }
}
