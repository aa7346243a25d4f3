/*
 * Declares the one method a component implements to inject a PromoCarousel.
 */
package com.evlevo.sports.views;

public interface PromoCarousel_GeneratedInjector {
  void injectPromoCarousel(PromoCarousel arg1);
}
