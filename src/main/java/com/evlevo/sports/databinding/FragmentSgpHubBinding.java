/*
 * Binds the fragment_sgp_hub layout, which holds a JalvedorPeekView and a ComposeView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up both
 * ids in turn and either returns a binding holding them or throws NullPointerException with the
 * name of the first id it could not find.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to direct references of all views with IDs.
 */
public final class FragmentSgpHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView jalvedorPeekView;

  /**
   * The ComposeView is a child here, unlike the promotions layout whose root is the ComposeView
   * itself.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentSgpHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView jalvedorPeekView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.jalvedorPeekView = jalvedorPeekView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSgpHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgpHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root itself; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_sgp_hub, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgpHubBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the failing id.
    int id;
    // Lookup order decides which id is reported. jalvedor_peek_view is named first if both are
    // missing.
    missingId: {
      id = R.id.jalvedor_peek_view;
      JalvedorPeekView jalvedorPeekView = (JalvedorPeekView) ViewLookup.findChildView(id, rootView);
      if (jalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      // A view under compose_view that is not a ComposeView raises ClassCastException here, not
      // the missing-id error.
      ComposeView composeView = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (composeView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast fails if the layout's root
      // is not a ConstraintLayout.
      return new FragmentSgpHubBinding((ConstraintLayout) rootView, jalvedorPeekView, composeView);
    }
    // getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
