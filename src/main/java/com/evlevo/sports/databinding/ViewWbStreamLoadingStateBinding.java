/*
 * Binds the stream loading-state layout, whose root is a LinearLayout with no child views held.
 * bind only checks and casts the root. getRoot returns that root for the caller to show or hide.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

public final class ViewWbStreamLoadingStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ViewWbStreamLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbStreamLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so the return value is the new root, not
    // the parent.
    View root = inflater.inflate(R.layout.view_wb_stream_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewWbStreamLoadingStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewWbStreamLoadingStateBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast.
    return new ViewWbStreamLoadingStateBinding((LinearLayout) rootView);
  }
}
