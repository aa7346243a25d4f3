/*
 * Dagger-style provider for RoundRobinPermutationsDiffer. The factory itself is one shared
 * instance, held by InstanceHolder and created only when that holder class is first used. get and
 * newInstance still build a fresh differ on every call.
 */
package com.evlevo.sports.adapter.differ;

import javax.inject.Provider;

public final class RoundRobinPermutationsDiffer_Factory implements Provider {
    @Override
    public RoundRobinPermutationsDiffer get() {
        return newInstance();
    }

    public static RoundRobinPermutationsDiffer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoundRobinPermutationsDiffer newInstance() {
        return new RoundRobinPermutationsDiffer();
    }

    public static final class InstanceHolder {
        private static final RoundRobinPermutationsDiffer_Factory INSTANCE = new RoundRobinPermutationsDiffer_Factory();

        private InstanceHolder() {
        }
    }
}
