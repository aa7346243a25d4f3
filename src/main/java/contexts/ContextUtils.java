package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The flag that Hilt fragments read when they wrap their context: whether getContext() may keep
 * returning the wrapper after the fragment is detached. Each check is Hilt's
 * FragmentGetContextFix.isFragmentGetContextFixDisabled, so the application component must
 * implement {@link EntryPoint}; with no flag bound the fix counts as disabled.
 */
public final class ContextUtils {
  private ContextUtils() {}

  /**
   * The singleton entry point that holds the bound flag values.
   */
  public interface EntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {}

  public static boolean isGetContextFixDisabled(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }

  public static boolean isHiltContext(Context context) {
    return isGetContextFixDisabled(context);
  }

  public static boolean shouldKeepContext(Context context) {
    return isGetContextFixDisabled(context);
  }

  public static boolean isValid(Context context) {
    return isGetContextFixDisabled(context);
  }

  public static boolean hasHiltContext(Context context) {
    return isGetContextFixDisabled(context);
  }
}
