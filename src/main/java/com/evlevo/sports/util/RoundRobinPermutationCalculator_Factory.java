/*
 * Supplies RoundRobinPermutationCalculator instances through Dagger's Factory interface, with no
 * dependencies. One shared factory serves every caller, while get() still builds a new calculator
 * on each call.
 */
package com.evlevo.sports.util;

public final class RoundRobinPermutationCalculator_Factory implements dagger.internal.Factory<RoundRobinPermutationCalculator> {
  @Override
  public RoundRobinPermutationCalculator get() {
    return newInstance();
  }

  public static RoundRobinPermutationCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundRobinPermutationCalculator newInstance() {
    return new RoundRobinPermutationCalculator();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when InstanceHolder is first initialized.
     */
    private static final RoundRobinPermutationCalculator_Factory INSTANCE = new RoundRobinPermutationCalculator_Factory();

    private InstanceHolder() {}
  }
}
