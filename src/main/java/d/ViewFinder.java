package d;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the view-binding classes: a view with the id among the root's descendants (the
 * root itself is not matched), or null.
 */
public final class ViewFinder {
  private ViewFinder() {}

  public static <T extends View> T findChildViewById(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T findChildView(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
