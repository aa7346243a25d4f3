/*
 * Creates BallySportsTVFragment objects, which need no dependencies. create returns one shared
 * factory held by the lazily loaded InstanceHolder, while get and newInstance build a new fragment
 * on every call.
 */
package com.evlevo.sports.ui.ballysportszone;

import javax.inject.Provider;

public final class BallySportsTVFragment_Factory implements Provider {
    @Override
    public BallySportsTVFragment get() {
        return newInstance();
    }

    public static BallySportsTVFragment_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BallySportsTVFragment newInstance() {
        return new BallySportsTVFragment();
    }

    public static final class InstanceHolder {
        private static final BallySportsTVFragment_Factory INSTANCE = new BallySportsTVFragment_Factory();

        private InstanceHolder() {}
    }
}
