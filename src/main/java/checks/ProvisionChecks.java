package checks;

import dagger.internal.Preconditions;

/**
 * The check a generated factory runs on the value its @Provides method returned.
 */
public final class ProvisionChecks {
  private ProvisionChecks() {}

  public static <T> T requireProvided(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
