package com.evlevo.sports.ui.jalvedor;

// Injector for the fragment.
public interface QuickJalvedorBottomSheet_GeneratedInjector {
  /**
   * Called once per sheet instance by Hilt_QuickJalvedorBottomSheet.inject().
   */
  void injectQuickJalvedorBottomSheet(QuickJalvedorBottomSheet quickJalvedorBottomSheet);
}
