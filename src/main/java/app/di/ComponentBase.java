package app.di;

import ui.settings.account.AccountSettingsGeneratedComponent;
import app.bridge.BridgeComponent;
import dagger.hilt.internal.GeneratedComponent;
import container.ContainerActivityInjector;
import container.ContainerScreenInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import entry.EntryActivityInjector;
import devconfig.activity.ExternalDevConfigInjector;
import flow.FlowActivityInjector;
import host.HostActivityInjector;
import host.HostScreenInjector;
import launch.LaunchActivityInjector;
import login.LoginResultComponent;
import overlay.OverlayActivityInjector;
import page.PageActivityInjector;
import panel.PanelActivityInjector;
import portal.PortalActivityInjector;
import dalnorio.ui.DalnoRioInjector;
import shell.ShellActivityInjector;
import viewmodel.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Merges every activity-level injector and entry-point interface into one type, so a single
 * component can serve all of them.
 */
public abstract class ComponentBase implements BridgeComponent, LoginResultComponent, ShellActivityInjector, LaunchActivityInjector, ExternalDevConfigInjector, HostActivityInjector, HostScreenInjector, FlowActivityInjector, PortalActivityInjector, PageActivityInjector, AccountSettingsGeneratedComponent, OverlayActivityInjector, EntryActivityInjector, ContainerScreenInjector, ContainerActivityInjector, DalnoRioInjector, PanelActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, ViewModelComponentBuilder, dagger.hilt.android.internal.managers.f_2.a_2, ViewComponentManager.a_2, GeneratedComponent {
}
