/*
 * Two Hilt module types for OpenedViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a string key. The private constructors keep the outer
 * class and both modules from being instantiated.
 */
package com.evlevo.sports.ui.mybets;

import androidx.lifecycle.ViewModel;

public final class OpenedViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OpenedViewModel openedViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.evlevo.sports.ui.mybets.OpenedViewModel";
        }
    }

    private OpenedViewModel_HiltModules() {
    }
}
