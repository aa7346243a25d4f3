package com.evlevo.sports.ui.jalvedor;

// Injector for the fragment.
public interface JalvedorFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from inject(); the argument is the fragment itself after a
   * cast.
   */
  void injectJalvedorFragment(JalvedorFragment jalvedorFragment);
}
