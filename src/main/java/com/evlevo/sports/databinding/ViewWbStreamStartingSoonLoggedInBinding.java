/*
 * Binds the logged-in starting-soon stream layout, which has a ConstraintLayout root. bind looks
 * up a logo ImageView and a starting-soon TextView. It keeps both in final fields alongside the
 * root. The binding is created only if both lookups return a view.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbStreamStartingSoonLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ballySportsLogo;

  @NonNull
  public final TextView startingSoonTextView;

  @NonNull
  public static ViewWbStreamStartingSoonLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbStreamStartingSoonLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root keeps the return value as the inflated
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_wb_stream_starting_soon_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewWbStreamStartingSoonLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ballySportsLogo, @NonNull TextView startingSoonTextView) {
    this.rootView = rootView;
    this.ballySportsLogo = ballySportsLogo;
    this.startingSoonTextView = startingSoonTextView;
  }

  @NonNull
  public static ViewWbStreamStartingSoonLoggedInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The logo is looked up before the text view. If both are missing, only the logo's id appears
    // in the exception.
    missingId: {
      id = R.id.bally_sports_logo;
      ImageView ballySportsLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ballySportsLogo == null) {
        break missingId;
      }

      id = R.id.starting_soon_text_view;
      TextView startingSoonTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (startingSoonTextView == null) {
        break missingId;
      }

      // The root cast means bind accepts only a ConstraintLayout root.
      return new ViewWbStreamStartingSoonLoggedInBinding((ConstraintLayout) rootView,
          ballySportsLogo, startingSoonTextView);
    }
    // Reached only by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
