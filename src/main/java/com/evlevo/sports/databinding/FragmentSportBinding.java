/*
 * Binds the fragment_sport layout, which holds a JalvedorPeekView, a ComposeView and a
 * RecyclerView under a ConstraintLayout root. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up the three ids in order, and only when all are present does it
 * pass them to the private constructor. Otherwise it throws NullPointerException naming the first
 * one missing.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to direct references of all views with IDs.
 */
public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView jalvedorPeekView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Third and last required child; the constructor takes the three children in the order bind
   * looks them up.
   */
  @NonNull
  public final RecyclerView fragmentSportRecyclerView;

  private FragmentSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView jalvedorPeekView, @NonNull ComposeView composeView,
      @NonNull RecyclerView fragmentSportRecyclerView) {
    this.rootView = rootView;
    this.jalvedorPeekView = jalvedorPeekView;
    this.composeView = composeView;
    this.fragmentSportRecyclerView = fragmentSportRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; because attachToRoot is false, the inflated root
    // itself is returned for binding.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds the id that returned null.
    int id;
    // Lookups run peek view, compose view, then list, and only the first missing one is reported.
    // Example: if only fragment_sport_recycler_view is absent, the first two lookups succeed, id
    // ends at R.id.fragment_sport_recycler_view, and the message names it.
    missingId: {
      id = R.id.jalvedor_peek_view;
      // The cast precedes the null check, so a view of the wrong class under this id raises
      // ClassCastException instead.
      JalvedorPeekView jalvedorPeekView = (JalvedorPeekView) ViewLookup.findChildView(id, rootView);
      if (jalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragment_sport_recycler_view;
      RecyclerView fragmentSportRecyclerView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (fragmentSportRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a root of
      // another type fails here.
      return new FragmentSportBinding((ConstraintLayout) rootView, jalvedorPeekView, composeView,
          fragmentSportRecyclerView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
