/*
 * Abstract type for the activity-level component. It gathers into one class Hilt's activity
 * component, the injector contracts of each activity the app injects (login, state selection,
 * launcher, sports, geolocation check, deep links, onboarding, developer configuration and
 * others), and the entry points Hilt uses to read view-model factories and to build fragment and
 * view components.
 */
package app.di;

import ui.settings.account.AccountSettingsGeneratedComponent;
import app.bridge.BridgeComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.casino2.CasinoActivityInjector;
import app.onboarding.hilt.OnBoardingInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.velnedex.evlevo.ui.common.deeplink.DeepLinkActivity_GeneratedInjector;
import devconfig.activity.ExternalDevConfigInjector;
import app.onboarding.VerticalSelectionInjector;
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity_GeneratedInjector;
import com.velnedex.evlevo.features.geolocation.presentation.view.GeoVerificationActivity_GeneratedInjector;
import app.animation.LauncherActivityComponent;
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity_GeneratedInjector;
import app.animation.VerticalSwitcherActivityComponent;
import draletor.PelveDexWebViewInjector;
import devconfig.DevConfigInjector;
import com.velnedex.evlevo.features.ballyrewardhub.webview.BallyRewardWebViewActivity_GeneratedInjector;
import dalnorio.ui.DalnoRioInjector;
import com.velnedex.evlevo.features.geolocation.presentation.view.StateSelectorActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Declares no members of its own, so a concrete subclass must implement every method these
 * interfaces declare. Adding an injector interface here adds that obligation. Removing one stops
 * Hilt from reaching that injector through the activity component.
 */
public abstract class ComponentBase implements ActivityComponent, BridgeComponent, LoginActivity_GeneratedInjector, StateSelectorActivity_GeneratedInjector, LauncherActivityComponent, ExternalDevConfigInjector, SportsActivity_GeneratedInjector, GeoVerificationActivity_GeneratedInjector, VerticalSelectionInjector, BallyRewardWebViewActivity_GeneratedInjector, PelveDexWebViewInjector, AccountSettingsGeneratedComponent, VerticalSwitcherActivityComponent, DeepLinkActivity_GeneratedInjector, OnBoardingInjector, CasinoActivityInjector, DalnoRioInjector, DevConfigInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
