/*
 * Binds the three child views of the fragment_sports_home layout, a JalvedorPeekView, a
 * RecyclerView and a ComposeView, to a binding whose root is a ConstraintLayout. Both inflate
 * methods inflate the layout without attaching it and then delegate to bind. bind checks the IDs
 * in order and either builds the instance or throws, naming the first ID it did not find.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the home layout's views; the jalvedor peek view, components list and skeleton are all
 * required, so none of the fields is ever null.
 */
public final class FragmentSportsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView jalvedorPeekView;

  @NonNull
  public final RecyclerView homeComponentsList;

  @NonNull
  public final ComposeView homeSkeleton;

  /**
   * Private, so only bind calls it, after all three lookups have returned non-null.
   */
  private FragmentSportsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView jalvedorPeekView, @NonNull RecyclerView homeComponentsList,
      @NonNull ComposeView homeSkeleton) {
    this.rootView = rootView;
    this.jalvedorPeekView = jalvedorPeekView;
    this.homeComponentsList = homeComponentsList;
    this.homeSkeleton = homeSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the inflater returns the layout root itself; the parent, if any,
    // only supplies layout params, and addView below does the attaching. If attachToParent is true
    // while parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sports_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Checked first, so if both the peek view and the list are missing, the message names
      // jalvedor_peek_view.
      id = R.id.jalvedor_peek_view;
      JalvedorPeekView jalvedorPeekView = ViewLookup.findChildViewById(id, rootView);
      if (jalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.home_components_list;
      RecyclerView homeComponentsList = ViewLookup.findChildViewById(id, rootView);
      if (homeComponentsList == null) {
        break missingId;
      }

      id = R.id.home_skeleton;
      ComposeView homeSkeleton = ViewLookup.findChildViewById(id, rootView);
      if (homeSkeleton == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a ConstraintLayout, even if
      // all three children exist.
      return new FragmentSportsHomeBinding((ConstraintLayout) rootView, jalvedorPeekView,
          homeComponentsList, homeSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
