package com.evlevo.sports.ui.samegameparlay.widget;

import androidx.lifecycle.ViewModel;

/**
 * Binds the builder view model into the view model map.
 */
public final class SGPBuilderViewModel_HiltModules {
  private SGPBuilderViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SGPBuilderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key includes the widget subpackage, so it stays distinct from the hub and jalvedor keys.
     */
    public static String provide() {
      return "com.evlevo.sports.ui.samegameparlay.widget.SGPBuilderViewModel";
    }
  }
}
