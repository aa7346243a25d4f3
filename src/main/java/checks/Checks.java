package checks;

import dagger.internal.Preconditions;

/**
 * The null check generated injectors run on a provided value before using it.
 */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
