/*
 * Holds typed references to the views of the view_competition_button layout. inflate builds the
 * view tree from that layout and hands its root to bind, which finds the one required TextView and
 * wraps it together with the FrameLayout root.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCompetitionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView competitionButton;

  private ViewCompetitionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView competitionButton) {
    this.rootView = rootView;
    this.competitionButton = competitionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to the parent
    // without adding it. Adding happens on the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.view_competition_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // one-argument inflate always passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionButtonBinding bind(@NonNull View rootView) {
    int id = R.id.competition_button;
    TextView competitionButton = ViewBindings.findChildViewById(rootView, id);
    // A missing child ends binding with a NullPointerException. Its message carries the resource
    // name, of the form package:id/competition_button, rather than the bare integer id.
    if (competitionButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ViewCompetitionButtonBinding((FrameLayout) rootView, competitionButton);
  }
}
