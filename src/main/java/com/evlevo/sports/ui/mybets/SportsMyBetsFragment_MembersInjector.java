/*
 * Fills the navigator field of SportsMyBetsFragment. injectMembers() takes one INavigator from the
 * stored Provider and passes it to injectNavigator(), which assigns the field directly.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.interfaces.navigation.INavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportsMyBetsFragment_MembersInjector implements MembersInjector<SportsMyBetsFragment> {
  private final Provider<INavigator> navigatorProvider;

  public SportsMyBetsFragment_MembersInjector(Provider<INavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SportsMyBetsFragment> create(Provider<INavigator> navigator) {
    return new SportsMyBetsFragment_MembersInjector(navigator);
  }

  @Override
  public void injectMembers(SportsMyBetsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. Each call replaces
   * any earlier value.
   */
  public static void injectNavigator(SportsMyBetsFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
