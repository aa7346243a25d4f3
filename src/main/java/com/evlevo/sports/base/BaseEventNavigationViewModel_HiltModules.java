/*
 * Holds two nested modules for BaseEventNavigationViewModel that cannot be instantiated.
 * BindsModule declares an abstract binding of the view model as a plain ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.evlevo.sports.base;

import androidx.lifecycle.ViewModel;

public final class BaseEventNavigationViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BaseEventNavigationViewModel baseEventNavigationViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.evlevo.sports.base.BaseEventNavigationViewModel";
        }
    }

    private BaseEventNavigationViewModel_HiltModules() {
    }
}
