/*
 * Binds the view_holder_sport_fixture layout, a ConstraintLayout root holding one
 * SixPackFixtureView. inflate builds the layout and passes it to bind, which looks up the child by
 * id and either returns a binding holding root and child or throws a NullPointerException naming
 * the missing id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.fixture.SixPackFixtureView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderSportFixtureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SixPackFixtureView sixPackFixtureView;

  @NonNull
  public static ViewHolderSportFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSportFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters while attachToRoot false defers
    // attaching; addView then attaches only on request, and a true flag with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_sport_fixture, parent, false);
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

  private ViewHolderSportFixtureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SixPackFixtureView sixPackFixtureView) {
    this.rootView = rootView;
    this.sixPackFixtureView = sixPackFixtureView;
  }

  @NonNull
  public static ViewHolderSportFixtureBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.six_pack_fixture_view;
      SixPackFixtureView sixPackFixtureView =
          (SixPackFixtureView) ViewLookup.findChildViewById(id, rootView);
      if (sixPackFixtureView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ViewHolderSportFixtureBinding((ConstraintLayout) rootView, sixPackFixtureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
