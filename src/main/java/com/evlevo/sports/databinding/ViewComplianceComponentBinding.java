/*
 * Wraps the view_compliance_component layout: its ConstraintLayout root, a LinearLayout container
 * and a TextView label. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, attaches the root only if asked, then passes it to bind. bind resolves both children
 * in turn and fails fast if either is absent, so a returned binding always has both fields set.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewComplianceComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout complianceIconsGroupContainer;

  @NonNull
  public final TextView complianceInfoLabel;

  private ViewComplianceComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout complianceIconsGroupContainer, @NonNull TextView complianceInfoLabel) {
    this.rootView = rootView;
    this.complianceIconsGroupContainer = complianceIconsGroupContainer;
    this.complianceInfoLabel = complianceInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplianceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplianceComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the root is actually added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.view_compliance_component, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplianceComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if only the label is missing, the container check passes and id equals
    // R.id.compliance_info_label when the block exits.
    missingId: {
      id = R.id.compliance_icons_group_container;
      LinearLayout complianceIconsGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (complianceIconsGroupContainer == null) {
        break missingId;
      }

      id = R.id.compliance_info_label;
      TextView complianceInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (complianceInfoLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ViewComplianceComponentBinding((ConstraintLayout) rootView,
          complianceIconsGroupContainer, complianceInfoLabel);
    }
    // This code is reached only through a break; a successful bind returns from inside the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
