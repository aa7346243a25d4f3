/*
 * Wraps the selection row, whose root is a SelectionView and which exposes nothing but getRoot.
 * Inflate creates view_holder_my_bets_selection and passes the root to bind. Bind only null-checks
 * the root and casts it, so the result is either a binding, a NullPointerException naming
 * rootView, or a ClassCastException for a root of another type.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.SelectionView;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderMyBetsSelectionBinding implements ViewBinding {
  @NonNull
  private final SelectionView rootView;

  private ViewHolderMyBetsSelectionBinding(@NonNull SelectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyBetsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyBetsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the view is added to it explicitly
    // below.
    View root = inflater.inflate(R.layout.view_holder_my_bets_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyBetsSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderMyBetsSelectionBinding((SelectionView) rootView);
  }
}
