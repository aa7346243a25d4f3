/*
 * Wraps a stream-error layout whose root is a LinearLayoutCompat and which exposes no child views,
 * so binding only checks and casts the root. ViewWbControlsGroupBinding calls this bind on its
 * nested error panel, so that panel's root must also be a LinearLayoutCompat.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

public final class ViewWbInProgressStreamErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewWbInProgressStreamErrorBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWbInProgressStreamErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewWbInProgressStreamErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wb_in_progress_stream_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWbInProgressStreamErrorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewWbInProgressStreamErrorBinding((LinearLayoutCompat) rootView);
  }
}
