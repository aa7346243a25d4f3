package contextfix;

import android.content.Context;

import contexts.ContextUtils;

/**
 * The same Hilt getContext fix flag as {@link ContextUtils}, under the name the dialog bases use.
 */
public final class ContextFix {
  private ContextFix() {}

  public static boolean isDisabled(Context context) {
    return ContextUtils.isGetContextFixDisabled(context);
  }
}
