/*
 * Binds view_holder_events_empty_state, whose root is an EmptyStatesView. The root is exposed
 * twice: getRoot returns it, and the public emptyStatesView field points to the same object.
 * inflate builds the view and passes it to bind, which checks for null before casting. No child
 * lookups take place.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.EmptyStatesView;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderEventsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final EmptyStatesView rootView;

  /**
   * The same instance as rootView, not a separate child view.
   */
  @NonNull
  public final EmptyStatesView emptyStatesView;

  private ViewHolderEventsEmptyStateBinding(@NonNull EmptyStatesView rootView,
      @NonNull EmptyStatesView emptyStatesView) {
    this.rootView = rootView;
    this.emptyStatesView = emptyStatesView;
  }

  @Override
  @NonNull
  public EmptyStatesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEventsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEventsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the EmptyStatesView root is returned and bound, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_events_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEventsEmptyStateBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this is the only guard against binding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is performed, because the view with this name is the root itself. A root of
    // another class throws a ClassCastException.
    EmptyStatesView emptyStatesView = (EmptyStatesView) rootView;

    return new ViewHolderEventsEmptyStateBinding((EmptyStatesView) rootView, emptyStatesView);
  }
}
