/*
 * Holds two Hilt modules for SportsLiveViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a string equal to its fully qualified class name.
 */
package com.evlevo.sports.ui.live;

import androidx.lifecycle.ViewModel;

public final class SportsLiveViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SportsLiveViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.evlevo.sports.ui.live.SportsLiveViewModel";
        }
    }

    private SportsLiveViewModel_HiltModules() {
    }
}
