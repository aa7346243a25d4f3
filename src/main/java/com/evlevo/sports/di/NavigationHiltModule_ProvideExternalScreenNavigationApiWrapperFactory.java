/*
 * Supplies the ExternalScreenNavigationApiWrapper, which is the second argument
 * NavigationHiltModule_ProvideExternalNavigatorFactory passes to the module. The value comes from
 * NavigationHiltModule.INSTANCE and is checked with NullChecks.checkNotNull. get() and the static
 * method follow this same path.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.navigation.ExternalScreenNavigationApiWrapper;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory implements Provider<ExternalScreenNavigationApiWrapper> {
  @Override
  public ExternalScreenNavigationApiWrapper get() {
    return provideExternalScreenNavigationApiWrapper();
  }

  public static NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory create() {
    // The factory is stateless, so one instance is shared. It is built once, when the nested
    // InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static ExternalScreenNavigationApiWrapper provideExternalScreenNavigationApiWrapper() {
    // Each call asks the module again, so this factory never decides whether the wrapper is
    // reused.
    ExternalScreenNavigationApiWrapper wrapper = NavigationHiltModule.INSTANCE.provideExternalScreenNavigationApiWrapper();
    NullChecks.checkNotNull(wrapper);
    return wrapper;
  }

  public static final class InstanceHolder {
    private static final NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory INSTANCE = new NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory();

    private InstanceHolder() {}
  }
}
