/*
 * Wraps the fragment_promotions layout, whose root is itself a ComposeView, so bind does no child
 * lookups. The root and promotionsLayout are the same view, and inflate builds the tree and passes
 * it to bind.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to direct references of all views with IDs.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ComposeView promotionsLayout;

  private FragmentPromotionsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView promotionsLayout) {
    this.rootView = rootView;
    this.promotionsLayout = promotionsLayout;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // This check still runs even though the parameter is annotated @NonNull, because the
    // annotation does not stop a null at run time. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ComposeView raises ClassCastException here.
    return new FragmentPromotionsBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
