/*
 * Supplies a TabFilterController that takes no dependencies. create() hands out the single factory
 * held in InstanceHolder, and get() delegates to the static method, which asks the module and runs
 * the result through ProvisionChecks.requireProvided.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.views.tabs.TabFilterController;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesTabFilterControllerFactory implements Provider {

    public static final class InstanceHolder {
        private static final SportsHiltModule_ProvidesTabFilterControllerFactory INSTANCE = new SportsHiltModule_ProvidesTabFilterControllerFactory();

        private InstanceHolder() {}
    }

    public static SportsHiltModule_ProvidesTabFilterControllerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TabFilterController providesTabFilterController() {
        TabFilterController controller = SportsHiltModule.INSTANCE.providesTabFilterController();
        ProvisionChecks.requireProvided(controller);
        return controller;
    }

    @Override // inject.Provider
    public TabFilterController get() {
        // The factory caches nothing, so repeated get() calls go back to the module each time.
        return providesTabFilterController();
    }
}
