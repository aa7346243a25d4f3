package com.evlevo.sports.ui.region;

/**
 * Declares the component's method that fills a RegionFragment's fields.
 */
public interface RegionFragment_GeneratedInjector {
  void injectRegionFragment(RegionFragment regionFragment);
}
