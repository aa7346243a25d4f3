/*
 * Holds two Hilt modules for SportsHomeViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a string equal to its fully qualified class name.
 */
package com.evlevo.sports.ui.home;

import androidx.lifecycle.ViewModel;

public final class SportsHomeViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SportsHomeViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.evlevo.sports.ui.home.SportsHomeViewModel";
        }
    }

    private SportsHomeViewModel_HiltModules() {
    }
}
