package checks;

import dagger.internal.Preconditions;

/**
 * Null checks that generated factories run on what a module returned; a null fails at once with
 * Dagger's NullPointerException for a non-@Nullable @Provides method.
 */
public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  public static <T> T verifyNotNull(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
