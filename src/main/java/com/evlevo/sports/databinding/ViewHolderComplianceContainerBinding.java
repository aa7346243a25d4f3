/*
 * Binds view_holder_compliance_container, whose FrameLayout root has no child views referenced
 * here, so the binding carries only the root. inflate builds the layout, optionally attaches it,
 * and hands it to bind, which rejects a null view and casts it.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderComplianceContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewHolderComplianceContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderComplianceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderComplianceContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root itself is returned. Attaching happens
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_compliance_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderComplianceContainerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently. Without this check, a binding with a null
    // root would be created and fail only at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderComplianceContainerBinding((FrameLayout) rootView);
  }
}
