/*
 * Groups two nested classes for SportSwitcherViewModel: one whose abstract binds method maps it to
 * ViewModel, and one returning its key string.
 */
package com.evlevo.sports.ui.sport;

import androidx.lifecycle.ViewModel;

public final class SportSwitcherViewModel_HiltModules {

    private SportSwitcherViewModel_HiltModules() {

    }

    public static abstract class BindsModule {

        private BindsModule() {

        }

        public abstract ViewModel binds(SportSwitcherViewModel sportSwitcherViewModel);

    }

    public static final class KeyModule {

        private KeyModule() {

        }

        /**
         * The key is the view model's fully qualified class name.
         */
        public static String provide() {

            return "com.evlevo.sports.ui.sport.SportSwitcherViewModel";

        }

    }

}
