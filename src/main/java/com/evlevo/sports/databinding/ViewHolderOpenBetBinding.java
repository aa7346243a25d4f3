/*
 * Wraps the open-bet row, whose layout root is an OpenBetView. Inflate builds view_holder_open_bet
 * and hands the root to bind. Bind checks the root for null and casts it, with no child lookups.
 * The public myBetsBetView field and getRoot return the same object.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.OpenBetView;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderOpenBetBinding implements ViewBinding {
  @NonNull
  private final OpenBetView rootView;

  @NonNull
  public final OpenBetView myBetsBetView;

  private ViewHolderOpenBetBinding(@NonNull OpenBetView rootView,
      @NonNull OpenBetView myBetsBetView) {
    this.rootView = rootView;
    this.myBetsBetView = myBetsBetView;
  }

  @Override
  @NonNull
  public OpenBetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOpenBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOpenBetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attachment happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_open_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOpenBetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named view is the root itself, so a single cast serves both constructor arguments. A
    // non-OpenBetView root fails here with ClassCastException.
    OpenBetView myBetsBetView = (OpenBetView) rootView;

    return new ViewHolderOpenBetBinding((OpenBetView) rootView, myBetsBetView);
  }
}
