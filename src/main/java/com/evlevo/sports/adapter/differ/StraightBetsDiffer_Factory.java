/*
 * Supplies StraightBetsDiffer objects for injection. create always returns the one factory held in
 * InstanceHolder, yet each get or newInstance call constructs a new differ that takes no
 * arguments.
 */
package com.evlevo.sports.adapter.differ;

import javax.inject.Provider;

public final class StraightBetsDiffer_Factory implements Provider {
    @Override
    public StraightBetsDiffer get() {
        return newInstance();
    }

    public static StraightBetsDiffer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StraightBetsDiffer newInstance() {
        return new StraightBetsDiffer();
    }

    public static final class InstanceHolder {
        private static final StraightBetsDiffer_Factory INSTANCE = new StraightBetsDiffer_Factory();

        private InstanceHolder() {
        }
    }
}
