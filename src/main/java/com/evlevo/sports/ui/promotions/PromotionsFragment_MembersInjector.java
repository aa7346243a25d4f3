/*
 * Fills the navigator field of PromotionsFragment. injectMembers() takes one INavigator from the
 * stored Provider and passes it to injectNavigator(), which assigns the field directly.
 */
package com.evlevo.sports.ui.promotions;

import com.evlevo.sports.interfaces.navigation.INavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  private final Provider<INavigator> navigatorProvider;

  public PromotionsFragment_MembersInjector(Provider<INavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PromotionsFragment> create(Provider<INavigator> navigator) {
    return new PromotionsFragment_MembersInjector(navigator);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each call overwrites the field. injectMembers() asks the Provider again on every call, so
   * repeated injection may store a different INavigator.
   */
  public static void injectNavigator(PromotionsFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
