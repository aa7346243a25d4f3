/*
 * Wraps the outside-eligible-location layout in a typed holder for its views. inflate builds the
 * view tree, adds it to a parent if asked, and passes the root to bind. bind looks up the message,
 * refresh and title TextViews and stores them in final fields. A binding is created only when all
 * three children are found. Callers read the root through getRoot and the three children through
 * the public fields.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbOutsideEligibleLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zipcodeErrorMessageView;

  @NonNull
  public final TextView zipcodeErrorRefreshButton;

  @NonNull
  public final TextView zipcodeErrorTitleView;

  @NonNull
  public static ViewWbOutsideEligibleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout parameters and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbOutsideEligibleLocationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This lets the parent
    // supply layout parameters while the inflated root, not the parent, is what gets returned.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_wb_outside_eligible_location, parent, false);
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

  private ViewWbOutsideEligibleLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zipcodeErrorMessageView, @NonNull TextView zipcodeErrorRefreshButton,
      @NonNull TextView zipcodeErrorTitleView) {
    this.rootView = rootView;
    this.zipcodeErrorMessageView = zipcodeErrorMessageView;
    this.zipcodeErrorRefreshButton = zipcodeErrorRefreshButton;
    this.zipcodeErrorTitleView = zipcodeErrorTitleView;
  }

  @NonNull
  public static ViewWbOutsideEligibleLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a null result leaves the block with id naming
    // that child. Lookups run in field order, so if several children are missing, only the message
    // view is reported.
    missingId: {
      id = R.id.zipcode_error_message_view;
      TextView zipcodeErrorMessageView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (zipcodeErrorMessageView == null) {
        break missingId;
      }

      id = R.id.zipcode_error_refresh_button;
      TextView zipcodeErrorRefreshButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (zipcodeErrorRefreshButton == null) {
        break missingId;
      }

      id = R.id.zipcode_error_title_view;
      TextView zipcodeErrorTitleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (zipcodeErrorTitleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a view whose root is that type.
      return new ViewWbOutsideEligibleLocationBinding((LinearLayout) rootView,
          zipcodeErrorMessageView, zipcodeErrorRefreshButton, zipcodeErrorTitleView);
    }
    // Reached only through a break. The numeric id becomes its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
