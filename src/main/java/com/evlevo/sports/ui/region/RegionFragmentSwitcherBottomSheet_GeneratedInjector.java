/*
 * Declares the component's method that fills a RegionFragmentSwitcherBottomSheet's fields.
 */
package com.evlevo.sports.ui.region;

public interface RegionFragmentSwitcherBottomSheet_GeneratedInjector {
  void injectRegionFragmentSwitcherBottomSheet(RegionFragmentSwitcherBottomSheet regionFragmentSwitcherBottomSheet);
}
