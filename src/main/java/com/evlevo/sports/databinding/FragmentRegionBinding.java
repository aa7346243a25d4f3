/*
 * Binds the fragment_region layout, which holds a JalvedorPeekView and a RecyclerView under a
 * ConstraintLayout root. Either inflate overload builds the tree and hands the root to bind. bind
 * looks up both ids and either returns a binding holding them or throws NullPointerException
 * naming the id that was not found.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to direct references of all views with IDs.
 */
public final class FragmentRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView jalvedorPeekView;

  /**
   * Stored after the peek view; the constructor takes the two in the same order bind finds them.
   */
  @NonNull
  public final RecyclerView fragmentRegionRecyclerView;

  private FragmentRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView jalvedorPeekView,
      @NonNull RecyclerView fragmentRegionRecyclerView) {
    this.rootView = rootView;
    this.jalvedorPeekView = jalvedorPeekView;
    this.fragmentRegionRecyclerView = fragmentRegionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML have no container to be
    // resolved against until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, so the
    // returned root stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_region, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionBinding bind(@NonNull View rootView) {
    // Holds the last id attempted, which names the failure after a break.
    int id;
    // The peek view is checked first, then the list. If both are missing, only jalvedor_peek_view
    // is named in the error.
    missingId: {
      id = R.id.jalvedor_peek_view;
      // A view with this id but of another class raises ClassCastException at this cast, not the
      // missing-id error.
      JalvedorPeekView jalvedorPeekView = (JalvedorPeekView) ViewLookup.findChildView(id, rootView);
      if (jalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.fragment_region_recycler_view;
      RecyclerView fragmentRegionRecyclerView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (fragmentRegionRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here.
      return new FragmentRegionBinding((ConstraintLayout) rootView, jalvedorPeekView,
          fragmentRegionRecyclerView);
    }
    // getResourceName turns the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
