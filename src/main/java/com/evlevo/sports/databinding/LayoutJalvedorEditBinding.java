/*
 * Binds layout_jalvedor_edit, a ConstraintLayout root holding a TextView and an AppCompatSpinner,
 * to two typed fields. The inflate overloads produce the root detached, add it to the parent only
 * on request, and pass it to bind, which resolves the TextView first and then the spinner.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_jalvedor_edit; every field is looked up once in bind and both children
 * must exist or construction fails.
 */
public final class LayoutJalvedorEditBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jalvedorEditClearButton;

  @NonNull
  public final AppCompatSpinner jalvedorEditOddsDropdown;

  private LayoutJalvedorEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jalvedorEditClearButton, @NonNull AppCompatSpinner jalvedorEditOddsDropdown) {
    this.rootView = rootView;
    this.jalvedorEditClearButton = jalvedorEditClearButton;
    this.jalvedorEditOddsDropdown = jalvedorEditOddsDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJalvedorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJalvedorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind needs; any
    // attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.layout_jalvedor_edit, parent, false);
    // Requires a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJalvedorEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If the TextView is missing, the spinner is never looked up, so the error names only the
      // TextView's id.
      id = R.id.jalvedor_edit_clear_button;
      TextView jalvedorEditClearButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorEditClearButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_edit_odds_dropdown;
      // A view with this id that is not an AppCompatSpinner makes the cast throw
      // ClassCastException instead of the missing-view error.
      AppCompatSpinner jalvedorEditOddsDropdown = (AppCompatSpinner) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorEditOddsDropdown == null) {
        break missingId;
      }

      return new LayoutJalvedorEditBinding((ConstraintLayout) rootView, jalvedorEditClearButton,
          jalvedorEditOddsDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
