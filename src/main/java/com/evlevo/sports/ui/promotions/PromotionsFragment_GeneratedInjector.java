/*
 * Declares the single method through which a component injects PromotionsFragment.
 */
package com.evlevo.sports.ui.promotions;

public interface PromotionsFragment_GeneratedInjector {
  void injectPromotionsFragment(PromotionsFragment promotionsFragment);
}
