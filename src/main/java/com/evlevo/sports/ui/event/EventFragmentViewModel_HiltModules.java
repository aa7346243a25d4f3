/*
 * Groups two injection modules for EventFragmentViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns the fully qualified class name used as its lookup key.
 */
package com.evlevo.sports.ui.event;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules binding EventFragmentViewModel and providing its key.
 */
public final class EventFragmentViewModel_HiltModules {
  private EventFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.event.EventFragmentViewModel";
    }
  }
}
