/*
 * Declares the single hook through which an EventFragment receives its injected fields.
 */
package com.evlevo.sports.ui.event;

public interface EventFragment_GeneratedInjector {
  void injectEventFragment(EventFragment eventFragment);
}
