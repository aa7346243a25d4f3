/*
 * Binds the skeleton_three_fixtures_list layout, whose only view is a ComposeView root. bind
 * searches for no children, so both fields point at that same root view.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

public final class SkeletonThreeFixturesListBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, because the layout's root carries this id, so there is nothing to
   * look up.
   */
  @NonNull
  public final ComposeView skeletonThreeFixture;

  private SkeletonThreeFixturesListBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView skeletonThreeFixture) {
    this.rootView = rootView;
    this.skeletonThreeFixture = skeletonThreeFixture;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonThreeFixturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonThreeFixturesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ComposeView itself; attaching, when asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.skeleton_three_fixtures_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonThreeFixturesListBinding bind(@NonNull View rootView) {
    // Needed because no child lookup follows; casting null does not throw, so without this check a
    // null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView.
    ComposeView skeletonThreeFixture = (ComposeView) rootView;

    return new SkeletonThreeFixturesListBinding((ComposeView) rootView, skeletonThreeFixture);
  }
}
